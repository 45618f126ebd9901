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

    // One goal of the goals report (ReportDatabaseHadafWeightCalorie, shown by HadafReportAdapter).
    public String startText;
    public String endText;
    /** type_target of the goal ("وزن", "ورزش", "سایز/...") */
    public String type;
    /** 1 active, 2 ended successfully, 3 ended unsuccessfully. */
    public int state;
    /** Chart points and their day labels, index by index. */
    public List<Float> values;
    public List<String> dates;
}
