package app.model;

/**
 * One subscription purchase: a row of table BuyDatabase (PurchaseDatabase) or one entry of the
 * server's purchase list. Each field is one column / JSON key; the server-only ones are vaziyat
 * ("fayal" = active) and rozBagiMande (days left).
 */
public class PurchaseRecord {
    public int id;
    public String buyToken;
    public String sku;
    public String sendToServer;
    public String whichMyket;
    public String vaziyat;
    public long buyTime;
    public long expireTime;
    public String bazarTime;
    /**
     * Stays 0 for rows built from the local table, because only the server list carries this
     * value.
     */
    public int rozBagiMande;
}
