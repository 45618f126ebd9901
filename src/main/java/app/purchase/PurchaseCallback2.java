package app.purchase;

/**
 * Result of PurchaseChecker.checkLicense: status "ok", "nok" or "netghate" (offline), then the plans' names and
 * store product ids, the user id, the store key, the discount type and token, and the sale banner.
 */
public interface PurchaseCallback2 {
    /**
     * All fifteen values are Strings passed by position, so implementers must keep exactly this
     * order.
     */
    void onResult(String status, String sku1, String sku2, String sku3, String sku4,
                  String link1, String link2, String link3, String link4, String userId,
                  String rsa, String type, String tokenOff, String imgSaleShow, String linkSale);
}
