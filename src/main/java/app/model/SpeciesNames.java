package app.model;

/**
 * Four name strings; getters cover three, familyName has none.
 */
public class SpeciesNames {
    public String scientificName;
    public String englishName;
    public String localName;
    public String familyName;

    public String getLocalName() { return localName; }
    public String getScientificName() { return scientificName; }
    public String getEnglishName() { return englishName; }
}
