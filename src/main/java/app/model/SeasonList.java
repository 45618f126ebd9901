package app.model;

import java.util.List;

/**
 * Lists stay null until assigned; callers must check before iterating.
 */
public class SeasonList {
    public String name;
    public String localTitle;
    public String englishName;
    public String description;
    public String imageName;
    public int id;
    public int count;
    public List<Float> heightWords;
    public List<String> labels;
}
