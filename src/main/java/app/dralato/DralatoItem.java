package app.dralato;

/**
 * A POJO class representing an item in the dralato RecyclerView.
 * This class holds data for a dralato item, such as its Persian and English names,
 * along with an associated item ID.
 */
public class DralatoItem {

    public String nameEng;// The English name of the dralato.
    public String nameFa;// The Persian (Farsi) name of the dralato.
    /**
     * Boxed, so it may be null; callers convert it to text.
     */
    public Integer itemId;  // Unique identifier for the dralato item
}
