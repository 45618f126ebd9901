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

    // The details row (RegimeDatabase): familyName is the name, scientificName the food ids,
    // localName the unit (portion) ids and englishName the unit counts, as comma lists.
    public String getFamilyName() { return familyName; }
    public String getFoodIds() { return scientificName; }
    public String getUnitIds() { return localName; }
    public String getPortionIds() { return localName; }
    public String getPortionId() { return localName; }
    public String getUnitCounts() { return englishName; }
    public String getPortionWeights() { return englishName; }
    public String getCount() { return englishName; }
}
