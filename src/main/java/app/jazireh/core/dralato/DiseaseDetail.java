package app.jazireh.core.dralato;

/**
 * One row of the Sikness_Detail table (db4.db): the eleven texts of a disease, columns 1 to 11.
 */
public class DiseaseDetail {
    /**
     * All eleven fields are null until the reader of Sikness_Detail sets them.
     */
    public String favayed, mozerat, mofiddardarman, avamel, namhayedigar, avabegh, avarez, osolkoli, daroha, faliyat, rezhim;
}
