/*
 * Holds a code string together with two name strings, nameFa and nameEn.
 */
package app.model;

public class LabelSet {

    public String code;
    public String nameFa;
    public String nameEn;

}
