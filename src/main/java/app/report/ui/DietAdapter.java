package app.report.ui;

import android.util.Log;
import android.view.View;

import com.example.jazireh.Reports.Reports;

import app.model.FruitProfile;
import app.model.FruitSummary;
import app.tordevik.TordevikEntry;
import app.model2.ValueHolder;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runnable that fills the per-day totals on Reports once, then builds chart entries for one
 * six-day period and hands them to the handler to draw. A DietAdapter is bound to one period and
 * cannot be reused for another.
 */
public class DietAdapter implements Runnable
{
    public final Reports reports;
    /**
     * Chooses which six days are charted: period p covers day slots 6p to 6p+5. For example,
     * period 2 covers slots 12 to 17. Only values 0 to 7 produce entries.
     */
    public final int period;

    public DietAdapter(Reports reports, int period)
    {
        this.reports = reports;
        this.period = period;
    }

    @Override
    public void run()
    {
        // Totals are built only while loadState is 0. Later runs skip straight to chart building
        // and reuse the fields already summed, so switching period does not query the helpers
        // again.
        if (reports.loadState == 0)
        {
            // Clears the stored totals first, because every summing step below adds onto the
            // current field value.
            Reports.reset(reports);
            reports.finished = false;
            // A list with fewer than 10 dates is replaced by a fresh date list. The loop below
            // reads indexes 0 to 49, so pages must hold at least 50 entries by then.
            if (reports.pages.size() < 10) {
                reports.pages.clear();
                reports.pages = Reports.getLast400Dates(reports);
            }
            // The *2 lists are scratch space for filtering by pageIndex. Each is emptied again
            // after use, so nothing carries over from one day to the next.
            List<FruitProfile> items = new ArrayList<>();
            List<FruitProfile> items2 = new ArrayList<>();
            List<FruitSummary> sItems = new ArrayList<>();
            List<FruitSummary> sItems2 = new ArrayList<>();
            List<TordevikEntry> dItems = new ArrayList<>();
            List<TordevikEntry> dItems2 = new ArrayList<>();
            // every day of the list has its own set of total fields
            for (int h = 0; h < 50; h++)
            {
                // Slot h of pages is day h. Every per-day field with suffix h (or its day-0 and
                // day-1 aliases) belongs to this date.
                String date = reports.pages.get(h);
                // Clearing first means a null date leaves all three lists empty, so that day adds
                // nothing. The variables may still point at the lists returned for the previous
                // day, and those are emptied here.
                items.clear();
                sItems.clear();
                dItems.clear();
                if (date != null)
                {
                    items.clear();
                    // The returned lists replace the local ones, so the clear calls above act on
                    // the previous day's lists, not on these.
                    items = reports.appStateHelper.getProfiles(date);
                    sItems = reports.reportHelper.getSummaries(date);
                    // Diabetes entries are fetched only when isTordevik is set. Otherwise dItems
                    // stays empty for every day.
                    if (reports.isTordevik) {
                        dItems.clear();
                        dItems = reports.analyticsHelper.getEntries(date);
                    }
                }
                // fruit
                if (items.size() > 0)
                {
                    // Keeps only profiles whose getCount equals pageIndex. The rest of this day's
                    // profiles are dropped before summing.
                    for (int ll = 0; ll < items.size(); ll++) {
                        if (items.get(ll).getCount() == reports.pageIndex) {
                            items2.add(items.get(ll));
                        }
                    }
                    // Swaps the filtered result back into items and empties items2, so the next
                    // day starts with an empty scratch list.
                    items.clear();
                    items.addAll(items2);
                    items2.clear();

                    // The filter can empty the list, so it is checked again. A day whose profiles
                    // all fail the filter adds nothing.
                    if (items.size() > 0)
                    {
                        // positive values count as intake, the others as burned energy
                        if (h == 0) {
                            for (int i = 0; i < items.size(); i++) {
                                // The split is strictly greater than zero. An item with a value of
                                // exactly 0 goes into the burned bucket, not intake.
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.totalAmountA = UiHelpers.addEnergy(items.get(i), reports.totalAmountA);
                                else
                                    reports.totalAmountB = UiHelpers.addEnergy(items.get(i), reports.totalAmountB);
                                // Protein, carbs, fiber, fat, sugar and salt are added for every
                                // profile, whichever energy bucket it fell into.
                                reports.protein0 = UiHelpers.addProtein(items.get(i), reports.protein0);
                                reports.carbs0 = UiHelpers.addCarbs(items.get(i), reports.carbs0);
                                reports.firstValue = UiHelpers.addFiber(items.get(i), reports.firstValue);
                                reports.secondValue = UiHelpers.addFat(items.get(i), reports.secondValue);
                                reports.sugar0 = UiHelpers.addSugar(items.get(i), reports.sugar0);
                                reports.salt0 = UiHelpers.addSalt(items.get(i), reports.salt0);
                            }
                        } else if (h == 1) {
                            for (int i = 0; i < items.size(); i++) {
                                // Same split as day 0, with minValue holding day 1 intake.
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.minValue = UiHelpers.addEnergy(items.get(i), reports.minValue);
                                else
                                    reports.burnedEnergy1 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy1);
                                reports.protein1 = UiHelpers.addProtein(items.get(i), reports.protein1);
                                // averageValue holds day 1 carbs, not an average. It is read in
                                // slot 1 of the carbs chart.
                                reports.averageValue = UiHelpers.addCarbs(items.get(i), reports.averageValue);
                                reports.fiber1 = UiHelpers.addFiber(items.get(i), reports.fiber1);
                                reports.fat1 = UiHelpers.addFat(items.get(i), reports.fat1);
                                reports.sugar1 = UiHelpers.addSugar(items.get(i), reports.sugar1);
                                reports.salt1 = UiHelpers.addSalt(items.get(i), reports.salt1);
                            }
                        } else if (h == 2) {
                            for (int i = 0; i < items.size(); i++) {
                                // Days 2 to 49 follow one pattern: caloriesN for intake and
                                // burnedEnergyN for the rest, plus the six nutrient fields with
                                // suffix N.
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories2 = UiHelpers.addEnergy(items.get(i), reports.calories2);
                                else
                                    reports.burnedEnergy2 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy2);
                                reports.protein2 = UiHelpers.addProtein(items.get(i), reports.protein2);
                                reports.carbs2 = UiHelpers.addCarbs(items.get(i), reports.carbs2);
                                reports.fiber2 = UiHelpers.addFiber(items.get(i), reports.fiber2);
                                reports.fat2 = UiHelpers.addFat(items.get(i), reports.fat2);
                                reports.sugar2 = UiHelpers.addSugar(items.get(i), reports.sugar2);
                                reports.salt2 = UiHelpers.addSalt(items.get(i), reports.salt2);
                            }
                        } else if (h == 3) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories3 = UiHelpers.addEnergy(items.get(i), reports.calories3);
                                else
                                    reports.burnedEnergy3 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy3);
                                reports.protein3 = UiHelpers.addProtein(items.get(i), reports.protein3);
                                reports.carbs3 = UiHelpers.addCarbs(items.get(i), reports.carbs3);
                                reports.fiber3 = UiHelpers.addFiber(items.get(i), reports.fiber3);
                                reports.fat3 = UiHelpers.addFat(items.get(i), reports.fat3);
                                reports.sugar3 = UiHelpers.addSugar(items.get(i), reports.sugar3);
                                reports.salt3 = UiHelpers.addSalt(items.get(i), reports.salt3);
                            }
                        } else if (h == 4) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories4 = UiHelpers.addEnergy(items.get(i), reports.calories4);
                                else
                                    reports.burnedEnergy4 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy4);
                                reports.protein4 = UiHelpers.addProtein(items.get(i), reports.protein4);
                                reports.carbs4 = UiHelpers.addCarbs(items.get(i), reports.carbs4);
                                reports.fiber4 = UiHelpers.addFiber(items.get(i), reports.fiber4);
                                reports.fat4 = UiHelpers.addFat(items.get(i), reports.fat4);
                                reports.sugar4 = UiHelpers.addSugar(items.get(i), reports.sugar4);
                                reports.salt4 = UiHelpers.addSalt(items.get(i), reports.salt4);
                            }
                        } else if (h == 5) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories5 = UiHelpers.addEnergy(items.get(i), reports.calories5);
                                else
                                    reports.burnedEnergy5 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy5);
                                reports.protein5 = UiHelpers.addProtein(items.get(i), reports.protein5);
                                reports.carbs5 = UiHelpers.addCarbs(items.get(i), reports.carbs5);
                                reports.fiber5 = UiHelpers.addFiber(items.get(i), reports.fiber5);
                                reports.fat5 = UiHelpers.addFat(items.get(i), reports.fat5);
                                reports.sugar5 = UiHelpers.addSugar(items.get(i), reports.sugar5);
                                reports.salt5 = UiHelpers.addSalt(items.get(i), reports.salt5);
                            }
                        } else if (h == 6) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories6 = UiHelpers.addEnergy(items.get(i), reports.calories6);
                                else
                                    reports.burnedEnergy6 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy6);
                                reports.protein6 = UiHelpers.addProtein(items.get(i), reports.protein6);
                                reports.carbs6 = UiHelpers.addCarbs(items.get(i), reports.carbs6);
                                reports.fiber6 = UiHelpers.addFiber(items.get(i), reports.fiber6);
                                reports.fat6 = UiHelpers.addFat(items.get(i), reports.fat6);
                                reports.sugar6 = UiHelpers.addSugar(items.get(i), reports.sugar6);
                                reports.salt6 = UiHelpers.addSalt(items.get(i), reports.salt6);
                            }
                        } else if (h == 7) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories7 = UiHelpers.addEnergy(items.get(i), reports.calories7);
                                else
                                    reports.burnedEnergy7 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy7);
                                reports.protein7 = UiHelpers.addProtein(items.get(i), reports.protein7);
                                reports.carbs7 = UiHelpers.addCarbs(items.get(i), reports.carbs7);
                                reports.fiber7 = UiHelpers.addFiber(items.get(i), reports.fiber7);
                                reports.fat7 = UiHelpers.addFat(items.get(i), reports.fat7);
                                reports.sugar7 = UiHelpers.addSugar(items.get(i), reports.sugar7);
                                reports.salt7 = UiHelpers.addSalt(items.get(i), reports.salt7);
                            }
                        } else if (h == 8) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories8 = UiHelpers.addEnergy(items.get(i), reports.calories8);
                                else
                                    reports.burnedEnergy8 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy8);
                                reports.protein8 = UiHelpers.addProtein(items.get(i), reports.protein8);
                                reports.carbs8 = UiHelpers.addCarbs(items.get(i), reports.carbs8);
                                reports.fiber8 = UiHelpers.addFiber(items.get(i), reports.fiber8);
                                reports.fat8 = UiHelpers.addFat(items.get(i), reports.fat8);
                                reports.sugar8 = UiHelpers.addSugar(items.get(i), reports.sugar8);
                                reports.salt8 = UiHelpers.addSalt(items.get(i), reports.salt8);
                            }
                        } else if (h == 9) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories9 = UiHelpers.addEnergy(items.get(i), reports.calories9);
                                else
                                    reports.burnedEnergy9 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy9);
                                reports.protein9 = UiHelpers.addProtein(items.get(i), reports.protein9);
                                reports.carbs9 = UiHelpers.addCarbs(items.get(i), reports.carbs9);
                                reports.fiber9 = UiHelpers.addFiber(items.get(i), reports.fiber9);
                                reports.fat9 = UiHelpers.addFat(items.get(i), reports.fat9);
                                reports.sugar9 = UiHelpers.addSugar(items.get(i), reports.sugar9);
                                reports.salt9 = UiHelpers.addSalt(items.get(i), reports.salt9);
                            }
                        } else if (h == 10) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories10 = UiHelpers.addEnergy(items.get(i), reports.calories10);
                                else
                                    reports.burnedEnergy10 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy10);
                                reports.protein10 = UiHelpers.addProtein(items.get(i), reports.protein10);
                                reports.carbs10 = UiHelpers.addCarbs(items.get(i), reports.carbs10);
                                reports.fiber10 = UiHelpers.addFiber(items.get(i), reports.fiber10);
                                reports.fat10 = UiHelpers.addFat(items.get(i), reports.fat10);
                                reports.sugar10 = UiHelpers.addSugar(items.get(i), reports.sugar10);
                                reports.salt10 = UiHelpers.addSalt(items.get(i), reports.salt10);
                            }
                        } else if (h == 11) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories11 = UiHelpers.addEnergy(items.get(i), reports.calories11);
                                else
                                    reports.burnedEnergy11 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy11);
                                reports.protein11 = UiHelpers.addProtein(items.get(i), reports.protein11);
                                reports.carbs11 = UiHelpers.addCarbs(items.get(i), reports.carbs11);
                                reports.fiber11 = UiHelpers.addFiber(items.get(i), reports.fiber11);
                                reports.fat11 = UiHelpers.addFat(items.get(i), reports.fat11);
                                reports.sugar11 = UiHelpers.addSugar(items.get(i), reports.sugar11);
                                reports.salt11 = UiHelpers.addSalt(items.get(i), reports.salt11);
                            }
                        } else if (h == 12) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories12 = UiHelpers.addEnergy(items.get(i), reports.calories12);
                                else
                                    reports.burnedEnergy12 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy12);
                                reports.protein12 = UiHelpers.addProtein(items.get(i), reports.protein12);
                                reports.carbs12 = UiHelpers.addCarbs(items.get(i), reports.carbs12);
                                reports.fiber12 = UiHelpers.addFiber(items.get(i), reports.fiber12);
                                reports.fat12 = UiHelpers.addFat(items.get(i), reports.fat12);
                                reports.sugar12 = UiHelpers.addSugar(items.get(i), reports.sugar12);
                                reports.salt12 = UiHelpers.addSalt(items.get(i), reports.salt12);
                            }
                        } else if (h == 13) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories13 = UiHelpers.addEnergy(items.get(i), reports.calories13);
                                else
                                    reports.burnedEnergy13 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy13);
                                reports.protein13 = UiHelpers.addProtein(items.get(i), reports.protein13);
                                reports.carbs13 = UiHelpers.addCarbs(items.get(i), reports.carbs13);
                                reports.fiber13 = UiHelpers.addFiber(items.get(i), reports.fiber13);
                                reports.fat13 = UiHelpers.addFat(items.get(i), reports.fat13);
                                reports.sugar13 = UiHelpers.addSugar(items.get(i), reports.sugar13);
                                reports.salt13 = UiHelpers.addSalt(items.get(i), reports.salt13);
                            }
                        } else if (h == 14) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories14 = UiHelpers.addEnergy(items.get(i), reports.calories14);
                                else
                                    reports.burnedEnergy14 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy14);
                                reports.protein14 = UiHelpers.addProtein(items.get(i), reports.protein14);
                                reports.carbs14 = UiHelpers.addCarbs(items.get(i), reports.carbs14);
                                reports.fiber14 = UiHelpers.addFiber(items.get(i), reports.fiber14);
                                reports.fat14 = UiHelpers.addFat(items.get(i), reports.fat14);
                                reports.sugar14 = UiHelpers.addSugar(items.get(i), reports.sugar14);
                                reports.salt14 = UiHelpers.addSalt(items.get(i), reports.salt14);
                            }
                        } else if (h == 15) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories15 = UiHelpers.addEnergy(items.get(i), reports.calories15);
                                else
                                    reports.burnedEnergy15 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy15);
                                reports.protein15 = UiHelpers.addProtein(items.get(i), reports.protein15);
                                reports.carbs15 = UiHelpers.addCarbs(items.get(i), reports.carbs15);
                                reports.fiber15 = UiHelpers.addFiber(items.get(i), reports.fiber15);
                                reports.fat15 = UiHelpers.addFat(items.get(i), reports.fat15);
                                reports.sugar15 = UiHelpers.addSugar(items.get(i), reports.sugar15);
                                reports.salt15 = UiHelpers.addSalt(items.get(i), reports.salt15);
                            }
                        } else if (h == 16) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories16 = UiHelpers.addEnergy(items.get(i), reports.calories16);
                                else
                                    reports.burnedEnergy16 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy16);
                                reports.protein16 = UiHelpers.addProtein(items.get(i), reports.protein16);
                                reports.carbs16 = UiHelpers.addCarbs(items.get(i), reports.carbs16);
                                reports.fiber16 = UiHelpers.addFiber(items.get(i), reports.fiber16);
                                reports.fat16 = UiHelpers.addFat(items.get(i), reports.fat16);
                                reports.sugar16 = UiHelpers.addSugar(items.get(i), reports.sugar16);
                                reports.salt16 = UiHelpers.addSalt(items.get(i), reports.salt16);
                            }
                        } else if (h == 17) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories17 = UiHelpers.addEnergy(items.get(i), reports.calories17);
                                else
                                    reports.burnedEnergy17 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy17);
                                reports.protein17 = UiHelpers.addProtein(items.get(i), reports.protein17);
                                reports.carbs17 = UiHelpers.addCarbs(items.get(i), reports.carbs17);
                                reports.fiber17 = UiHelpers.addFiber(items.get(i), reports.fiber17);
                                reports.fat17 = UiHelpers.addFat(items.get(i), reports.fat17);
                                reports.sugar17 = UiHelpers.addSugar(items.get(i), reports.sugar17);
                                reports.salt17 = UiHelpers.addSalt(items.get(i), reports.salt17);
                            }
                        } else if (h == 18) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories18 = UiHelpers.addEnergy(items.get(i), reports.calories18);
                                else
                                    reports.burnedEnergy18 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy18);
                                reports.protein18 = UiHelpers.addProtein(items.get(i), reports.protein18);
                                reports.carbs18 = UiHelpers.addCarbs(items.get(i), reports.carbs18);
                                reports.fiber18 = UiHelpers.addFiber(items.get(i), reports.fiber18);
                                reports.fat18 = UiHelpers.addFat(items.get(i), reports.fat18);
                                reports.sugar18 = UiHelpers.addSugar(items.get(i), reports.sugar18);
                                reports.salt18 = UiHelpers.addSalt(items.get(i), reports.salt18);
                            }
                        } else if (h == 19) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories19 = UiHelpers.addEnergy(items.get(i), reports.calories19);
                                else
                                    reports.burnedEnergy19 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy19);
                                reports.protein19 = UiHelpers.addProtein(items.get(i), reports.protein19);
                                reports.carbs19 = UiHelpers.addCarbs(items.get(i), reports.carbs19);
                                reports.fiber19 = UiHelpers.addFiber(items.get(i), reports.fiber19);
                                reports.fat19 = UiHelpers.addFat(items.get(i), reports.fat19);
                                reports.sugar19 = UiHelpers.addSugar(items.get(i), reports.sugar19);
                                reports.salt19 = UiHelpers.addSalt(items.get(i), reports.salt19);
                            }
                        } else if (h == 20) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories20 = UiHelpers.addEnergy(items.get(i), reports.calories20);
                                else
                                    reports.burnedEnergy20 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy20);
                                reports.protein20 = UiHelpers.addProtein(items.get(i), reports.protein20);
                                reports.carbs20 = UiHelpers.addCarbs(items.get(i), reports.carbs20);
                                reports.fiber20 = UiHelpers.addFiber(items.get(i), reports.fiber20);
                                reports.fat20 = UiHelpers.addFat(items.get(i), reports.fat20);
                                reports.sugar20 = UiHelpers.addSugar(items.get(i), reports.sugar20);
                                reports.salt20 = UiHelpers.addSalt(items.get(i), reports.salt20);
                            }
                        } else if (h == 21) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories21 = UiHelpers.addEnergy(items.get(i), reports.calories21);
                                else
                                    reports.burnedEnergy21 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy21);
                                reports.protein21 = UiHelpers.addProtein(items.get(i), reports.protein21);
                                reports.carbs21 = UiHelpers.addCarbs(items.get(i), reports.carbs21);
                                reports.fiber21 = UiHelpers.addFiber(items.get(i), reports.fiber21);
                                reports.fat21 = UiHelpers.addFat(items.get(i), reports.fat21);
                                reports.sugar21 = UiHelpers.addSugar(items.get(i), reports.sugar21);
                                reports.salt21 = UiHelpers.addSalt(items.get(i), reports.salt21);
                            }
                        } else if (h == 22) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories22 = UiHelpers.addEnergy(items.get(i), reports.calories22);
                                else
                                    reports.burnedEnergy22 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy22);
                                reports.protein22 = UiHelpers.addProtein(items.get(i), reports.protein22);
                                reports.carbs22 = UiHelpers.addCarbs(items.get(i), reports.carbs22);
                                reports.fiber22 = UiHelpers.addFiber(items.get(i), reports.fiber22);
                                reports.fat22 = UiHelpers.addFat(items.get(i), reports.fat22);
                                reports.sugar22 = UiHelpers.addSugar(items.get(i), reports.sugar22);
                                reports.salt22 = UiHelpers.addSalt(items.get(i), reports.salt22);
                            }
                        } else if (h == 23) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories23 = UiHelpers.addEnergy(items.get(i), reports.calories23);
                                else
                                    reports.burnedEnergy23 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy23);
                                reports.protein23 = UiHelpers.addProtein(items.get(i), reports.protein23);
                                reports.carbs23 = UiHelpers.addCarbs(items.get(i), reports.carbs23);
                                reports.fiber23 = UiHelpers.addFiber(items.get(i), reports.fiber23);
                                reports.fat23 = UiHelpers.addFat(items.get(i), reports.fat23);
                                reports.sugar23 = UiHelpers.addSugar(items.get(i), reports.sugar23);
                                reports.salt23 = UiHelpers.addSalt(items.get(i), reports.salt23);
                            }
                        } else if (h == 24) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories24 = UiHelpers.addEnergy(items.get(i), reports.calories24);
                                else
                                    reports.burnedEnergy24 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy24);
                                reports.protein24 = UiHelpers.addProtein(items.get(i), reports.protein24);
                                reports.carbs24 = UiHelpers.addCarbs(items.get(i), reports.carbs24);
                                reports.fiber24 = UiHelpers.addFiber(items.get(i), reports.fiber24);
                                reports.fat24 = UiHelpers.addFat(items.get(i), reports.fat24);
                                reports.sugar24 = UiHelpers.addSugar(items.get(i), reports.sugar24);
                                reports.salt24 = UiHelpers.addSalt(items.get(i), reports.salt24);
                            }
                        } else if (h == 25) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories25 = UiHelpers.addEnergy(items.get(i), reports.calories25);
                                else
                                    reports.burnedEnergy25 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy25);
                                reports.protein25 = UiHelpers.addProtein(items.get(i), reports.protein25);
                                reports.carbs25 = UiHelpers.addCarbs(items.get(i), reports.carbs25);
                                reports.fiber25 = UiHelpers.addFiber(items.get(i), reports.fiber25);
                                reports.fat25 = UiHelpers.addFat(items.get(i), reports.fat25);
                                reports.sugar25 = UiHelpers.addSugar(items.get(i), reports.sugar25);
                                reports.salt25 = UiHelpers.addSalt(items.get(i), reports.salt25);
                            }
                        } else if (h == 26) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories26 = UiHelpers.addEnergy(items.get(i), reports.calories26);
                                else
                                    reports.burnedEnergy26 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy26);
                                reports.protein26 = UiHelpers.addProtein(items.get(i), reports.protein26);
                                reports.carbs26 = UiHelpers.addCarbs(items.get(i), reports.carbs26);
                                reports.fiber26 = UiHelpers.addFiber(items.get(i), reports.fiber26);
                                reports.fat26 = UiHelpers.addFat(items.get(i), reports.fat26);
                                reports.sugar26 = UiHelpers.addSugar(items.get(i), reports.sugar26);
                                reports.salt26 = UiHelpers.addSalt(items.get(i), reports.salt26);
                            }
                        } else if (h == 27) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories27 = UiHelpers.addEnergy(items.get(i), reports.calories27);
                                else
                                    reports.burnedEnergy27 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy27);
                                reports.protein27 = UiHelpers.addProtein(items.get(i), reports.protein27);
                                reports.carbs27 = UiHelpers.addCarbs(items.get(i), reports.carbs27);
                                reports.fiber27 = UiHelpers.addFiber(items.get(i), reports.fiber27);
                                reports.fat27 = UiHelpers.addFat(items.get(i), reports.fat27);
                                reports.sugar27 = UiHelpers.addSugar(items.get(i), reports.sugar27);
                                reports.salt27 = UiHelpers.addSalt(items.get(i), reports.salt27);
                            }
                        } else if (h == 28) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories28 = UiHelpers.addEnergy(items.get(i), reports.calories28);
                                else
                                    reports.burnedEnergy28 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy28);
                                reports.protein28 = UiHelpers.addProtein(items.get(i), reports.protein28);
                                reports.carbs28 = UiHelpers.addCarbs(items.get(i), reports.carbs28);
                                reports.fiber28 = UiHelpers.addFiber(items.get(i), reports.fiber28);
                                reports.fat28 = UiHelpers.addFat(items.get(i), reports.fat28);
                                reports.sugar28 = UiHelpers.addSugar(items.get(i), reports.sugar28);
                                reports.salt28 = UiHelpers.addSalt(items.get(i), reports.salt28);
                            }
                        } else if (h == 29) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories29 = UiHelpers.addEnergy(items.get(i), reports.calories29);
                                else
                                    reports.burnedEnergy29 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy29);
                                reports.protein29 = UiHelpers.addProtein(items.get(i), reports.protein29);
                                reports.carbs29 = UiHelpers.addCarbs(items.get(i), reports.carbs29);
                                reports.fiber29 = UiHelpers.addFiber(items.get(i), reports.fiber29);
                                reports.fat29 = UiHelpers.addFat(items.get(i), reports.fat29);
                                reports.sugar29 = UiHelpers.addSugar(items.get(i), reports.sugar29);
                                reports.salt29 = UiHelpers.addSalt(items.get(i), reports.salt29);
                            }
                        } else if (h == 30) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories30 = UiHelpers.addEnergy(items.get(i), reports.calories30);
                                else
                                    reports.burnedEnergy30 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy30);
                                reports.protein30 = UiHelpers.addProtein(items.get(i), reports.protein30);
                                reports.carbs30 = UiHelpers.addCarbs(items.get(i), reports.carbs30);
                                reports.fiber30 = UiHelpers.addFiber(items.get(i), reports.fiber30);
                                reports.fat30 = UiHelpers.addFat(items.get(i), reports.fat30);
                                reports.sugar30 = UiHelpers.addSugar(items.get(i), reports.sugar30);
                                reports.salt30 = UiHelpers.addSalt(items.get(i), reports.salt30);
                            }
                        } else if (h == 31) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories31 = UiHelpers.addEnergy(items.get(i), reports.calories31);
                                else
                                    reports.burnedEnergy31 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy31);
                                reports.protein31 = UiHelpers.addProtein(items.get(i), reports.protein31);
                                reports.carbs31 = UiHelpers.addCarbs(items.get(i), reports.carbs31);
                                reports.fiber31 = UiHelpers.addFiber(items.get(i), reports.fiber31);
                                reports.fat31 = UiHelpers.addFat(items.get(i), reports.fat31);
                                reports.sugar31 = UiHelpers.addSugar(items.get(i), reports.sugar31);
                                reports.salt31 = UiHelpers.addSalt(items.get(i), reports.salt31);
                            }
                        } else if (h == 32) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories32 = UiHelpers.addEnergy(items.get(i), reports.calories32);
                                else
                                    reports.burnedEnergy32 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy32);
                                reports.protein32 = UiHelpers.addProtein(items.get(i), reports.protein32);
                                reports.carbs32 = UiHelpers.addCarbs(items.get(i), reports.carbs32);
                                reports.fiber32 = UiHelpers.addFiber(items.get(i), reports.fiber32);
                                reports.fat32 = UiHelpers.addFat(items.get(i), reports.fat32);
                                reports.sugar32 = UiHelpers.addSugar(items.get(i), reports.sugar32);
                                reports.salt32 = UiHelpers.addSalt(items.get(i), reports.salt32);
                            }
                        } else if (h == 33) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories33 = UiHelpers.addEnergy(items.get(i), reports.calories33);
                                else
                                    reports.burnedEnergy33 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy33);
                                reports.protein33 = UiHelpers.addProtein(items.get(i), reports.protein33);
                                reports.carbs33 = UiHelpers.addCarbs(items.get(i), reports.carbs33);
                                reports.fiber33 = UiHelpers.addFiber(items.get(i), reports.fiber33);
                                reports.fat33 = UiHelpers.addFat(items.get(i), reports.fat33);
                                reports.sugar33 = UiHelpers.addSugar(items.get(i), reports.sugar33);
                                reports.salt33 = UiHelpers.addSalt(items.get(i), reports.salt33);
                            }
                        } else if (h == 34) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories34 = UiHelpers.addEnergy(items.get(i), reports.calories34);
                                else
                                    reports.burnedEnergy34 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy34);
                                reports.protein34 = UiHelpers.addProtein(items.get(i), reports.protein34);
                                reports.carbs34 = UiHelpers.addCarbs(items.get(i), reports.carbs34);
                                reports.fiber34 = UiHelpers.addFiber(items.get(i), reports.fiber34);
                                reports.fat34 = UiHelpers.addFat(items.get(i), reports.fat34);
                                reports.sugar34 = UiHelpers.addSugar(items.get(i), reports.sugar34);
                                reports.salt34 = UiHelpers.addSalt(items.get(i), reports.salt34);
                            }
                        } else if (h == 35) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories35 = UiHelpers.addEnergy(items.get(i), reports.calories35);
                                else
                                    reports.burnedEnergy35 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy35);
                                reports.protein35 = UiHelpers.addProtein(items.get(i), reports.protein35);
                                reports.carbs35 = UiHelpers.addCarbs(items.get(i), reports.carbs35);
                                reports.fiber35 = UiHelpers.addFiber(items.get(i), reports.fiber35);
                                reports.fat35 = UiHelpers.addFat(items.get(i), reports.fat35);
                                reports.sugar35 = UiHelpers.addSugar(items.get(i), reports.sugar35);
                                reports.salt35 = UiHelpers.addSalt(items.get(i), reports.salt35);
                            }
                        } else if (h == 36) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories36 = UiHelpers.addEnergy(items.get(i), reports.calories36);
                                else
                                    reports.burnedEnergy36 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy36);
                                reports.protein36 = UiHelpers.addProtein(items.get(i), reports.protein36);
                                reports.carbs36 = UiHelpers.addCarbs(items.get(i), reports.carbs36);
                                reports.fiber36 = UiHelpers.addFiber(items.get(i), reports.fiber36);
                                reports.fat36 = UiHelpers.addFat(items.get(i), reports.fat36);
                                reports.sugar36 = UiHelpers.addSugar(items.get(i), reports.sugar36);
                                reports.salt36 = UiHelpers.addSalt(items.get(i), reports.salt36);
                            }
                        } else if (h == 37) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories37 = UiHelpers.addEnergy(items.get(i), reports.calories37);
                                else
                                    reports.burnedEnergy37 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy37);
                                reports.protein37 = UiHelpers.addProtein(items.get(i), reports.protein37);
                                reports.carbs37 = UiHelpers.addCarbs(items.get(i), reports.carbs37);
                                reports.fiber37 = UiHelpers.addFiber(items.get(i), reports.fiber37);
                                reports.fat37 = UiHelpers.addFat(items.get(i), reports.fat37);
                                reports.sugar37 = UiHelpers.addSugar(items.get(i), reports.sugar37);
                                reports.salt37 = UiHelpers.addSalt(items.get(i), reports.salt37);
                            }
                        } else if (h == 38) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories38 = UiHelpers.addEnergy(items.get(i), reports.calories38);
                                else
                                    reports.burnedEnergy38 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy38);
                                reports.protein38 = UiHelpers.addProtein(items.get(i), reports.protein38);
                                reports.carbs38 = UiHelpers.addCarbs(items.get(i), reports.carbs38);
                                reports.fiber38 = UiHelpers.addFiber(items.get(i), reports.fiber38);
                                reports.fat38 = UiHelpers.addFat(items.get(i), reports.fat38);
                                reports.sugar38 = UiHelpers.addSugar(items.get(i), reports.sugar38);
                                reports.salt38 = UiHelpers.addSalt(items.get(i), reports.salt38);
                            }
                        } else if (h == 39) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories39 = UiHelpers.addEnergy(items.get(i), reports.calories39);
                                else
                                    reports.burnedEnergy39 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy39);
                                reports.protein39 = UiHelpers.addProtein(items.get(i), reports.protein39);
                                reports.carbs39 = UiHelpers.addCarbs(items.get(i), reports.carbs39);
                                reports.fiber39 = UiHelpers.addFiber(items.get(i), reports.fiber39);
                                reports.fat39 = UiHelpers.addFat(items.get(i), reports.fat39);
                                reports.sugar39 = UiHelpers.addSugar(items.get(i), reports.sugar39);
                                reports.salt39 = UiHelpers.addSalt(items.get(i), reports.salt39);
                            }
                        } else if (h == 40) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories40 = UiHelpers.addEnergy(items.get(i), reports.calories40);
                                else
                                    reports.burnedEnergy40 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy40);
                                reports.protein40 = UiHelpers.addProtein(items.get(i), reports.protein40);
                                reports.carbs40 = UiHelpers.addCarbs(items.get(i), reports.carbs40);
                                reports.fiber40 = UiHelpers.addFiber(items.get(i), reports.fiber40);
                                reports.fat40 = UiHelpers.addFat(items.get(i), reports.fat40);
                                reports.sugar40 = UiHelpers.addSugar(items.get(i), reports.sugar40);
                                reports.salt40 = UiHelpers.addSalt(items.get(i), reports.salt40);
                            }
                        } else if (h == 41) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories41 = UiHelpers.addEnergy(items.get(i), reports.calories41);
                                else
                                    reports.burnedEnergy41 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy41);
                                reports.protein41 = UiHelpers.addProtein(items.get(i), reports.protein41);
                                reports.carbs41 = UiHelpers.addCarbs(items.get(i), reports.carbs41);
                                reports.fiber41 = UiHelpers.addFiber(items.get(i), reports.fiber41);
                                reports.fat41 = UiHelpers.addFat(items.get(i), reports.fat41);
                                reports.sugar41 = UiHelpers.addSugar(items.get(i), reports.sugar41);
                                reports.salt41 = UiHelpers.addSalt(items.get(i), reports.salt41);
                            }
                        } else if (h == 42) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories42 = UiHelpers.addEnergy(items.get(i), reports.calories42);
                                else
                                    reports.burnedEnergy42 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy42);
                                reports.protein42 = UiHelpers.addProtein(items.get(i), reports.protein42);
                                reports.carbs42 = UiHelpers.addCarbs(items.get(i), reports.carbs42);
                                reports.fiber42 = UiHelpers.addFiber(items.get(i), reports.fiber42);
                                reports.fat42 = UiHelpers.addFat(items.get(i), reports.fat42);
                                reports.sugar42 = UiHelpers.addSugar(items.get(i), reports.sugar42);
                                reports.salt42 = UiHelpers.addSalt(items.get(i), reports.salt42);
                            }
                        } else if (h == 43) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories43 = UiHelpers.addEnergy(items.get(i), reports.calories43);
                                else
                                    reports.burnedEnergy43 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy43);
                                reports.protein43 = UiHelpers.addProtein(items.get(i), reports.protein43);
                                reports.carbs43 = UiHelpers.addCarbs(items.get(i), reports.carbs43);
                                reports.fiber43 = UiHelpers.addFiber(items.get(i), reports.fiber43);
                                reports.fat43 = UiHelpers.addFat(items.get(i), reports.fat43);
                                reports.sugar43 = UiHelpers.addSugar(items.get(i), reports.sugar43);
                                reports.salt43 = UiHelpers.addSalt(items.get(i), reports.salt43);
                            }
                        } else if (h == 44) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories44 = UiHelpers.addEnergy(items.get(i), reports.calories44);
                                else
                                    reports.burnedEnergy44 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy44);
                                reports.protein44 = UiHelpers.addProtein(items.get(i), reports.protein44);
                                reports.carbs44 = UiHelpers.addCarbs(items.get(i), reports.carbs44);
                                reports.fiber44 = UiHelpers.addFiber(items.get(i), reports.fiber44);
                                reports.fat44 = UiHelpers.addFat(items.get(i), reports.fat44);
                                reports.sugar44 = UiHelpers.addSugar(items.get(i), reports.sugar44);
                                reports.salt44 = UiHelpers.addSalt(items.get(i), reports.salt44);
                            }
                        } else if (h == 45) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories45 = UiHelpers.addEnergy(items.get(i), reports.calories45);
                                else
                                    reports.burnedEnergy45 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy45);
                                reports.protein45 = UiHelpers.addProtein(items.get(i), reports.protein45);
                                reports.carbs45 = UiHelpers.addCarbs(items.get(i), reports.carbs45);
                                reports.fiber45 = UiHelpers.addFiber(items.get(i), reports.fiber45);
                                reports.fat45 = UiHelpers.addFat(items.get(i), reports.fat45);
                                reports.sugar45 = UiHelpers.addSugar(items.get(i), reports.sugar45);
                                reports.salt45 = UiHelpers.addSalt(items.get(i), reports.salt45);
                            }
                        } else if (h == 46) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories46 = UiHelpers.addEnergy(items.get(i), reports.calories46);
                                else
                                    reports.burnedEnergy46 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy46);
                                reports.protein46 = UiHelpers.addProtein(items.get(i), reports.protein46);
                                reports.carbs46 = UiHelpers.addCarbs(items.get(i), reports.carbs46);
                                reports.fiber46 = UiHelpers.addFiber(items.get(i), reports.fiber46);
                                reports.fat46 = UiHelpers.addFat(items.get(i), reports.fat46);
                                reports.sugar46 = UiHelpers.addSugar(items.get(i), reports.sugar46);
                                reports.salt46 = UiHelpers.addSalt(items.get(i), reports.salt46);
                            }
                        } else if (h == 47) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories47 = UiHelpers.addEnergy(items.get(i), reports.calories47);
                                else
                                    reports.burnedEnergy47 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy47);
                                reports.protein47 = UiHelpers.addProtein(items.get(i), reports.protein47);
                                reports.carbs47 = UiHelpers.addCarbs(items.get(i), reports.carbs47);
                                reports.fiber47 = UiHelpers.addFiber(items.get(i), reports.fiber47);
                                reports.fat47 = UiHelpers.addFat(items.get(i), reports.fat47);
                                reports.sugar47 = UiHelpers.addSugar(items.get(i), reports.sugar47);
                                reports.salt47 = UiHelpers.addSalt(items.get(i), reports.salt47);
                            }
                        } else if (h == 48) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories48 = UiHelpers.addEnergy(items.get(i), reports.calories48);
                                else
                                    reports.burnedEnergy48 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy48);
                                reports.protein48 = UiHelpers.addProtein(items.get(i), reports.protein48);
                                reports.carbs48 = UiHelpers.addCarbs(items.get(i), reports.carbs48);
                                reports.fiber48 = UiHelpers.addFiber(items.get(i), reports.fiber48);
                                reports.fat48 = UiHelpers.addFat(items.get(i), reports.fat48);
                                reports.sugar48 = UiHelpers.addSugar(items.get(i), reports.sugar48);
                                reports.salt48 = UiHelpers.addSalt(items.get(i), reports.salt48);
                            }
                        } else if (h == 49) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories49 = UiHelpers.addEnergy(items.get(i), reports.calories49);
                                else
                                    reports.burnedEnergy49 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy49);
                                reports.protein49 = UiHelpers.addProtein(items.get(i), reports.protein49);
                                reports.carbs49 = UiHelpers.addCarbs(items.get(i), reports.carbs49);
                                reports.fiber49 = UiHelpers.addFiber(items.get(i), reports.fiber49);
                                reports.fat49 = UiHelpers.addFat(items.get(i), reports.fat49);
                                reports.sugar49 = UiHelpers.addSugar(items.get(i), reports.sugar49);
                                reports.salt49 = UiHelpers.addSalt(items.get(i), reports.salt49);
                            }
                        }
                    }
                }
                // Summaries are filtered by getRank against pageIndex, whereas profiles use
                // getCount. Only matching summaries are counted as water.
                if (sItems.size() > 0)
                {
                    for (int ll = 0; ll < sItems.size(); ll++) {
                        if (sItems.get(ll).getRank() == reports.pageIndex) {
                            sItems2.add(sItems.get(ll));
                        }
                    }
                    // Same swap-and-empty step as for profiles, so sItems2 is empty before the
                    // next day.
                    sItems.clear();
                    sItems.addAll(sItems2);
                    sItems2.clear();

                    if (sItems.size() > 0)
                    {
                        // Day 0 water is summed into maxValue, which the water chart reads in slot
                        // 0. Days 1 onward use waterN.
                        if (h == 0) {
                            for (int i = 0; i < sItems.size(); i++) {
                                // Counts are added as they are, with no filtering on sign or zero.
                                reports.maxValue += sItems.get(i).getCount();
                            }
                        } else if (h == 1) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water1 += sItems.get(i).getCount();
                            }
                        } else if (h == 2) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water2 += sItems.get(i).getCount();
                            }
                        } else if (h == 3) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water3 += sItems.get(i).getCount();
                            }
                        } else if (h == 4) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water4 += sItems.get(i).getCount();
                            }
                        } else if (h == 5) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water5 += sItems.get(i).getCount();
                            }
                        } else if (h == 6) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water6 += sItems.get(i).getCount();
                            }
                        } else if (h == 7) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water7 += sItems.get(i).getCount();
                            }
                        } else if (h == 8) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water8 += sItems.get(i).getCount();
                            }
                        } else if (h == 9) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water9 += sItems.get(i).getCount();
                            }
                        } else if (h == 10) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water10 += sItems.get(i).getCount();
                            }
                        } else if (h == 11) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water11 += sItems.get(i).getCount();
                            }
                        } else if (h == 12) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water12 += sItems.get(i).getCount();
                            }
                        } else if (h == 13) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water13 += sItems.get(i).getCount();
                            }
                        } else if (h == 14) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water14 += sItems.get(i).getCount();
                            }
                        } else if (h == 15) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water15 += sItems.get(i).getCount();
                            }
                        } else if (h == 16) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water16 += sItems.get(i).getCount();
                            }
                        } else if (h == 17) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water17 += sItems.get(i).getCount();
                            }
                        } else if (h == 18) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water18 += sItems.get(i).getCount();
                            }
                        } else if (h == 19) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water19 += sItems.get(i).getCount();
                            }
                        } else if (h == 20) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water20 += sItems.get(i).getCount();
                            }
                        } else if (h == 21) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water21 += sItems.get(i).getCount();
                            }
                        } else if (h == 22) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water22 += sItems.get(i).getCount();
                            }
                        } else if (h == 23) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water23 += sItems.get(i).getCount();
                            }
                        } else if (h == 24) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water24 += sItems.get(i).getCount();
                            }
                        } else if (h == 25) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water25 += sItems.get(i).getCount();
                            }
                        } else if (h == 26) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water26 += sItems.get(i).getCount();
                            }
                        } else if (h == 27) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water27 += sItems.get(i).getCount();
                            }
                        } else if (h == 28) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water28 += sItems.get(i).getCount();
                            }
                        } else if (h == 29) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water29 += sItems.get(i).getCount();
                            }
                        } else if (h == 30) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water30 += sItems.get(i).getCount();
                            }
                        } else if (h == 31) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water31 += sItems.get(i).getCount();
                            }
                        } else if (h == 32) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water32 += sItems.get(i).getCount();
                            }
                        } else if (h == 33) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water33 += sItems.get(i).getCount();
                            }
                        } else if (h == 34) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water34 += sItems.get(i).getCount();
                            }
                        } else if (h == 35) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water35 += sItems.get(i).getCount();
                            }
                        } else if (h == 36) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water36 += sItems.get(i).getCount();
                            }
                        } else if (h == 37) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water37 += sItems.get(i).getCount();
                            }
                        } else if (h == 38) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water38 += sItems.get(i).getCount();
                            }
                        } else if (h == 39) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water39 += sItems.get(i).getCount();
                            }
                        } else if (h == 40) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water40 += sItems.get(i).getCount();
                            }
                        } else if (h == 41) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water41 += sItems.get(i).getCount();
                            }
                        } else if (h == 42) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water42 += sItems.get(i).getCount();
                            }
                        } else if (h == 43) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water43 += sItems.get(i).getCount();
                            }
                        } else if (h == 44) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water44 += sItems.get(i).getCount();
                            }
                        } else if (h == 45) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water45 += sItems.get(i).getCount();
                            }
                        } else if (h == 46) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water46 += sItems.get(i).getCount();
                            }
                        } else if (h == 47) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water47 += sItems.get(i).getCount();
                            }
                        } else if (h == 48) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water48 += sItems.get(i).getCount();
                            }
                        } else if (h == 49) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water49 += sItems.get(i).getCount();
                            }
                        } else if (h == 50) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water50 += sItems.get(i).getCount();
                            }
                        }
                    }
                }

                // This is checked again, although dItems is already empty when isTordevik is false.
                // The check skips the size test in that case.
                if (reports.isTordevik)
                {
                    if (dItems.size() > 0)
                    {
                        if (h == 0) {
                            for (int i = 0; i < dItems.size(); i++) {
                                // Every reading is added to the sum, including zero and negative
                                // ones. Only the count is restricted to positive readings. For
                                // example, readings 120, 0 and 90 give a sum of 210 and a count of
                                // 2.
                                reports.bloodSugar0 = reports.bloodSugar0 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount0++;
                                }
                                // Long and short insulin follow the same rule as blood sugar: the
                                // sum takes every value, and the count takes only values above
                                // zero.
                                reports.longInsulin0 = reports.longInsulin0 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount0++;
                                }
                                reports.shortInsulin0 = reports.shortInsulin0 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount0++;
                                }
                            }
                        } else if (h == 1) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar1 = reports.bloodSugar1 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount1++;
                                }
                                reports.longInsulin1 = reports.longInsulin1 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount1++;
                                }
                                reports.shortInsulin1 = reports.shortInsulin1 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount1++;
                                }
                            }
                        } else if (h == 2) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar2 = reports.bloodSugar2 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount2++;
                                }
                                reports.longInsulin2 = reports.longInsulin2 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount2++;
                                }
                                reports.shortInsulin2 = reports.shortInsulin2 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount2++;
                                }
                            }
                        } else if (h == 3) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar3 = reports.bloodSugar3 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount3++;
                                }
                                reports.longInsulin3 = reports.longInsulin3 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount3++;
                                }
                                reports.shortInsulin3 = reports.shortInsulin3 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount3++;
                                }
                            }
                        } else if (h == 4) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar4 = reports.bloodSugar4 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount4++;
                                }
                                reports.longInsulin4 = reports.longInsulin4 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount4++;
                                }
                                reports.shortInsulin4 = reports.shortInsulin4 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount4++;
                                }
                            }
                        } else if (h == 5) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar5 = reports.bloodSugar5 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount5++;
                                }
                                reports.longInsulin5 = reports.longInsulin5 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount5++;
                                }
                                reports.shortInsulin5 = reports.shortInsulin5 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount5++;
                                }
                            }
                        } else if (h == 6) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar6 = reports.bloodSugar6 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount6++;
                                }
                                reports.longInsulin6 = reports.longInsulin6 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount6++;
                                }
                                reports.shortInsulin6 = reports.shortInsulin6 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount6++;
                                }
                            }
                        } else if (h == 7) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar7 = reports.bloodSugar7 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount7++;
                                }
                                reports.longInsulin7 = reports.longInsulin7 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount7++;
                                }
                                reports.shortInsulin7 = reports.shortInsulin7 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount7++;
                                }
                            }
                        } else if (h == 8) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar8 = reports.bloodSugar8 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount8++;
                                }
                                reports.longInsulin8 = reports.longInsulin8 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount8++;
                                }
                                reports.shortInsulin8 = reports.shortInsulin8 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount8++;
                                }
                            }
                        } else if (h == 9) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar9 = reports.bloodSugar9 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount9++;
                                }
                                reports.longInsulin9 = reports.longInsulin9 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount9++;
                                }
                                reports.shortInsulin9 = reports.shortInsulin9 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount9++;
                                }
                            }
                        } else if (h == 10) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar10 = reports.bloodSugar10 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount10++;
                                }
                                reports.longInsulin10 = reports.longInsulin10 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount10++;
                                }
                                reports.shortInsulin10 = reports.shortInsulin10 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount10++;
                                }
                            }
                        } else if (h == 11) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar11 = reports.bloodSugar11 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount11++;
                                }
                                reports.longInsulin11 = reports.longInsulin11 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount11++;
                                }
                                reports.shortInsulin11 = reports.shortInsulin11 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount11++;
                                }
                            }
                        } else if (h == 12) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar12 = reports.bloodSugar12 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount12++;
                                }
                                reports.longInsulin12 = reports.longInsulin12 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount12++;
                                }
                                reports.shortInsulin12 = reports.shortInsulin12 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount12++;
                                }
                            }
                        } else if (h == 13) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar13 = reports.bloodSugar13 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount13++;
                                }
                                reports.longInsulin13 = reports.longInsulin13 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount13++;
                                }
                                reports.shortInsulin13 = reports.shortInsulin13 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount13++;
                                }
                            }
                        } else if (h == 14) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar14 = reports.bloodSugar14 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount14++;
                                }
                                reports.longInsulin14 = reports.longInsulin14 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount14++;
                                }
                                reports.shortInsulin14 = reports.shortInsulin14 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount14++;
                                }
                            }
                        } else if (h == 15) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar15 = reports.bloodSugar15 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount15++;
                                }
                                reports.longInsulin15 = reports.longInsulin15 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount15++;
                                }
                                reports.shortInsulin15 = reports.shortInsulin15 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount15++;
                                }
                            }
                        } else if (h == 16) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar16 = reports.bloodSugar16 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount16++;
                                }
                                reports.longInsulin16 = reports.longInsulin16 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount16++;
                                }
                                reports.shortInsulin16 = reports.shortInsulin16 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount16++;
                                }
                            }
                        } else if (h == 17) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar17 = reports.bloodSugar17 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount17++;
                                }
                                reports.longInsulin17 = reports.longInsulin17 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount17++;
                                }
                                reports.shortInsulin17 = reports.shortInsulin17 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount17++;
                                }
                            }
                        } else if (h == 18) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar18 = reports.bloodSugar18 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount18++;
                                }
                                reports.longInsulin18 = reports.longInsulin18 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount18++;
                                }
                                reports.shortInsulin18 = reports.shortInsulin18 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount18++;
                                }
                            }
                        } else if (h == 19) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar19 = reports.bloodSugar19 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount19++;
                                }
                                reports.longInsulin19 = reports.longInsulin19 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount19++;
                                }
                                reports.shortInsulin19 = reports.shortInsulin19 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount19++;
                                }
                            }
                        } else if (h == 20) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar20 = reports.bloodSugar20 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount20++;
                                }
                                reports.longInsulin20 = reports.longInsulin20 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount20++;
                                }
                                reports.shortInsulin20 = reports.shortInsulin20 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount20++;
                                }
                            }
                        } else if (h == 21) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar21 = reports.bloodSugar21 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount21++;
                                }
                                reports.longInsulin21 = reports.longInsulin21 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount21++;
                                }
                                reports.shortInsulin21 = reports.shortInsulin21 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount21++;
                                }
                            }
                        } else if (h == 22) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar22 = reports.bloodSugar22 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount22++;
                                }
                                reports.longInsulin22 = reports.longInsulin22 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount22++;
                                }
                                reports.shortInsulin22 = reports.shortInsulin22 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount22++;
                                }
                            }
                        } else if (h == 23) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar23 = reports.bloodSugar23 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount23++;
                                }
                                reports.longInsulin23 = reports.longInsulin23 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount23++;
                                }
                                reports.shortInsulin23 = reports.shortInsulin23 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount23++;
                                }
                            }
                        } else if (h == 24) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar24 = reports.bloodSugar24 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount24++;
                                }
                                reports.longInsulin24 = reports.longInsulin24 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount24++;
                                }
                                reports.shortInsulin24 = reports.shortInsulin24 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount24++;
                                }
                            }
                        } else if (h == 25) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar25 = reports.bloodSugar25 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount25++;
                                }
                                reports.longInsulin25 = reports.longInsulin25 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount25++;
                                }
                                reports.shortInsulin25 = reports.shortInsulin25 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount25++;
                                }
                            }
                        } else if (h == 26) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar26 = reports.bloodSugar26 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount26++;
                                }
                                reports.longInsulin26 = reports.longInsulin26 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount26++;
                                }
                                reports.shortInsulin26 = reports.shortInsulin26 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount26++;
                                }
                            }
                        } else if (h == 27) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar27 = reports.bloodSugar27 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount27++;
                                }
                                reports.longInsulin27 = reports.longInsulin27 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount27++;
                                }
                                reports.shortInsulin27 = reports.shortInsulin27 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount27++;
                                }
                            }
                        } else if (h == 28) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar28 = reports.bloodSugar28 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount28++;
                                }
                                reports.longInsulin28 = reports.longInsulin28 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount28++;
                                }
                                reports.shortInsulin28 = reports.shortInsulin28 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount28++;
                                }
                            }
                        } else if (h == 29) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar29 = reports.bloodSugar29 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount29++;
                                }
                                reports.longInsulin29 = reports.longInsulin29 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount29++;
                                }
                                reports.shortInsulin29 = reports.shortInsulin29 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount29++;
                                }
                            }
                        } else if (h == 30) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar30 = reports.bloodSugar30 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount30++;
                                }
                                reports.longInsulin30 = reports.longInsulin30 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount30++;
                                }
                                reports.shortInsulin30 = reports.shortInsulin30 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount30++;
                                }
                            }
                        } else if (h == 31) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar31 = reports.bloodSugar31 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount31++;
                                }
                                reports.longInsulin31 = reports.longInsulin31 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount31++;
                                }
                                reports.shortInsulin31 = reports.shortInsulin31 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount31++;
                                }
                            }
                        } else if (h == 32) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar32 = reports.bloodSugar32 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount32++;
                                }
                                reports.longInsulin32 = reports.longInsulin32 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount32++;
                                }
                                reports.shortInsulin32 = reports.shortInsulin32 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount32++;
                                }
                            }
                        } else if (h == 33) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar33 = reports.bloodSugar33 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount33++;
                                }
                                reports.longInsulin33 = reports.longInsulin33 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount33++;
                                }
                                reports.shortInsulin33 = reports.shortInsulin33 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount33++;
                                }
                            }
                        } else if (h == 34) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar34 = reports.bloodSugar34 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount34++;
                                }
                                reports.longInsulin34 = reports.longInsulin34 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount34++;
                                }
                                reports.shortInsulin34 = reports.shortInsulin34 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount34++;
                                }
                            }
                        } else if (h == 35) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar35 = reports.bloodSugar35 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount35++;
                                }
                                reports.longInsulin35 = reports.longInsulin35 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount35++;
                                }
                                reports.shortInsulin35 = reports.shortInsulin35 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount35++;
                                }
                            }
                        } else if (h == 36) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar36 = reports.bloodSugar36 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount36++;
                                }
                                reports.longInsulin36 = reports.longInsulin36 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount36++;
                                }
                                reports.shortInsulin36 = reports.shortInsulin36 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount36++;
                                }
                            }
                        } else if (h == 37) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar37 = reports.bloodSugar37 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount37++;
                                }
                                reports.longInsulin37 = reports.longInsulin37 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount37++;
                                }
                                reports.shortInsulin37 = reports.shortInsulin37 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount37++;
                                }
                            }
                        } else if (h == 38) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar38 = reports.bloodSugar38 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount38++;
                                }
                                reports.longInsulin38 = reports.longInsulin38 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount38++;
                                }
                                reports.shortInsulin38 = reports.shortInsulin38 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount38++;
                                }
                            }
                        } else if (h == 39) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar39 = reports.bloodSugar39 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount39++;
                                }
                                reports.longInsulin39 = reports.longInsulin39 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount39++;
                                }
                                reports.shortInsulin39 = reports.shortInsulin39 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount39++;
                                }
                            }
                        } else if (h == 40) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar40 = reports.bloodSugar40 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount40++;
                                }
                                reports.longInsulin40 = reports.longInsulin40 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount40++;
                                }
                                reports.shortInsulin40 = reports.shortInsulin40 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount40++;
                                }
                            }
                        } else if (h == 41) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar41 = reports.bloodSugar41 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount41++;
                                }
                                reports.longInsulin41 = reports.longInsulin41 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount41++;
                                }
                                reports.shortInsulin41 = reports.shortInsulin41 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount41++;
                                }
                            }
                        } else if (h == 42) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar42 = reports.bloodSugar42 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount42++;
                                }
                                reports.longInsulin42 = reports.longInsulin42 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount42++;
                                }
                                reports.shortInsulin42 = reports.shortInsulin42 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount42++;
                                }
                            }
                        } else if (h == 43) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar43 = reports.bloodSugar43 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount43++;
                                }
                                reports.longInsulin43 = reports.longInsulin43 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount43++;
                                }
                                reports.shortInsulin43 = reports.shortInsulin43 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount43++;
                                }
                            }
                        } else if (h == 44) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar44 = reports.bloodSugar44 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount44++;
                                }
                                reports.longInsulin44 = reports.longInsulin44 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount44++;
                                }
                                reports.shortInsulin44 = reports.shortInsulin44 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount44++;
                                }
                            }
                        } else if (h == 45) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar45 = reports.bloodSugar45 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount45++;
                                }
                                reports.longInsulin45 = reports.longInsulin45 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount45++;
                                }
                                reports.shortInsulin45 = reports.shortInsulin45 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount45++;
                                }
                            }
                        } else if (h == 46) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar46 = reports.bloodSugar46 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount46++;
                                }
                                reports.longInsulin46 = reports.longInsulin46 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount46++;
                                }
                                reports.shortInsulin46 = reports.shortInsulin46 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount46++;
                                }
                            }
                        } else if (h == 47) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar47 = reports.bloodSugar47 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount47++;
                                }
                                reports.longInsulin47 = reports.longInsulin47 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount47++;
                                }
                                reports.shortInsulin47 = reports.shortInsulin47 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount47++;
                                }
                            }
                        } else if (h == 48) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar48 = reports.bloodSugar48 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount48++;
                                }
                                reports.longInsulin48 = reports.longInsulin48 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount48++;
                                }
                                reports.shortInsulin48 = reports.shortInsulin48 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount48++;
                                }
                            }
                        } else if (h == 49) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar49 = reports.bloodSugar49 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount49++;
                                }
                                reports.longInsulin49 = reports.longInsulin49 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount49++;
                                }
                                reports.shortInsulin49 = reports.shortInsulin49 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount49++;
                                }
                            }
                        } else if (h == 50) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar50 = reports.bloodSugar50 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount50++;
                                }
                                reports.longInsulin50 = reports.longInsulin50 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount50++;
                                }
                                reports.shortInsulin50 = reports.shortInsulin50 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount50++;
                                }
                            }
                        }
                    }
                }
            }
            // Runs only after all 50 days are summed, so its caller sees complete totals.
            Reports.onTotalsReady(reports);
            reports.loadProgress = 0;
            reports.loadStep = 0;
            // Marks the totals as built, so later runs skip the summing block above.
            reports.loadState = 1;
        }

        // Runs on every call, including when the totals were built on an earlier run.
        Reports.prepareChartData(reports);

        // The entry lists are numbered by chart, not by order: 18 is intake, 17 burned, 16 intake
        // plus burned, 15 protein, 14 fat, 13 carbs, 12 fiber, 11 salt, 10 sugar, 9 water, and 5,
        // 6 and 7 are blood sugar, long insulin and short insulin.
        List<ValueHolder> entries18 = new ArrayList<>();
        List<ValueHolder> entries17 = new ArrayList<>();
        List<ValueHolder> entries16 = new ArrayList<>();
        List<ValueHolder> entries15 = new ArrayList<>();
        List<ValueHolder> entries14 = new ArrayList<>();
        List<ValueHolder> entries13 = new ArrayList<>();
        List<ValueHolder> entries12 = new ArrayList<>();
        List<ValueHolder> entries11 = new ArrayList<>();
        List<ValueHolder> entries10 = new ArrayList<>();
        List<ValueHolder> entries9 = new ArrayList<>();
        List<ValueHolder> entries5 = new ArrayList<>();
        List<ValueHolder> entries6 = new ArrayList<>();
        List<ValueHolder> entries7 = new ArrayList<>();

        // one chart entry per day of the selected six-day period
        if (period == 0) {
            int[] caloryValues = {(int) reports.totalAmountA, (int) reports.minValue, (int) reports.calories2, (int) reports.calories3, (int) reports.calories4, (int) reports.calories5};
            // The loop has no step in its header. addEntry returns the next index, so the loop
            // ends only if that return value advances i past 5.
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            int[] burnEnergyValues = {(int) reports.totalAmountB, (int) reports.burnedEnergy1, (int) reports.burnedEnergy2, (int) reports.burnedEnergy3, (int) reports.burnedEnergy4, (int) reports.burnedEnergy5};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            // Each value is that day's intake bucket plus its burned bucket, truncated after the
            // addition. For example, 1800.6 and -400.9 give 1399.
            int[] barayandValues = {(int) (reports.totalAmountB + reports.totalAmountA), (int) (reports.burnedEnergy1 + reports.minValue), (int) (reports.burnedEnergy2 + reports.calories2), (int) (reports.burnedEnergy3 + reports.calories3), (int) (reports.burnedEnergy4 + reports.calories4), (int) (reports.burnedEnergy5 + reports.calories5)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            int[] proteinValues = {(int) reports.protein0, (int) reports.protein1, (int) reports.protein2, (int) reports.protein3, (int) reports.protein4, (int) reports.protein5};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            int[] carboValues = {(int) reports.carbs0, (int) reports.averageValue, (int) reports.carbs2, (int) reports.carbs3, (int) reports.carbs4, (int) reports.carbs5};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            int[] fibrValues = {(int) reports.firstValue, (int) reports.fiber1, (int) reports.fiber2, (int) reports.fiber3, (int) reports.fiber4, (int) reports.fiber5};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            int[] charbiValues = {(int) reports.secondValue, (int) reports.fat1, (int) reports.fat2, (int) reports.fat3, (int) reports.fat4, (int) reports.fat5};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            int[] sugerValues = {(int) reports.sugar0, (int) reports.sugar1, (int) reports.sugar2, (int) reports.sugar3, (int) reports.sugar4, (int) reports.sugar5};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            int[] saltValues = {(int) reports.salt0, (int) reports.salt1, (int) reports.salt2, (int) reports.salt3, (int) reports.salt4, (int) reports.salt5};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            int[] waterValues = {(int) reports.maxValue, (int) reports.water1, (int) reports.water2, (int) reports.water3, (int) reports.water4, (int) reports.water5};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            // Diabetes entries are built only for diabetic users, matching the draw step, which
            // also checks isTordevik.
            if (reports.isTordevik) {
                int[] bloadSugerValues = {(int) reports.bloodSugar0, (int) reports.bloodSugar1, (int) reports.bloodSugar2, (int) reports.bloodSugar3, (int) reports.bloodSugar4, (int) reports.bloodSugar5};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                int[] bolandAsarValues = {(int) reports.longInsulin0, (int) reports.longInsulin1, (int) reports.longInsulin2, (int) reports.longInsulin3, (int) reports.longInsulin4, (int) reports.longInsulin5};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                int[] koltahAsarValues = {(int) reports.shortInsulin0, (int) reports.shortInsulin1, (int) reports.shortInsulin2, (int) reports.shortInsulin3, (int) reports.shortInsulin4, (int) reports.shortInsulin5};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            // Labels for period 0. The UI step below needs more than five labels, otherwise the
            // dates and axis labels are left unset.
            reports.dateLabels = Reports.getPageItems(reports, 0, reports.pages);
        } else if (period == 1) {
            // Period 1 uses day slots 6 to 11. Every field here follows the regular naming.
            int[] caloryValues = {(int) reports.calories6, (int) reports.calories7, (int) reports.calories8, (int) reports.calories9, (int) reports.calories10, (int) reports.calories11};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            int[] burnEnergyValues = {(int) reports.burnedEnergy6, (int) reports.burnedEnergy7, (int) reports.burnedEnergy8, (int) reports.burnedEnergy9, (int) reports.burnedEnergy10, (int) reports.burnedEnergy11};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            int[] barayandValues = {(int) (reports.burnedEnergy6 + reports.calories6), (int) (reports.burnedEnergy7 + reports.calories7), (int) (reports.burnedEnergy8 + reports.calories8), (int) (reports.burnedEnergy9 + reports.calories9), (int) (reports.burnedEnergy10 + reports.calories10), (int) (reports.burnedEnergy11 + reports.calories11)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            int[] proteinValues = {(int) reports.protein6, (int) reports.protein7, (int) reports.protein8, (int) reports.protein9, (int) reports.protein10, (int) reports.protein11};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            int[] carboValues = {(int) reports.carbs6, (int) reports.carbs7, (int) reports.carbs8, (int) reports.carbs9, (int) reports.carbs10, (int) reports.carbs11};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            int[] fibrValues = {(int) reports.fiber6, (int) reports.fiber7, (int) reports.fiber8, (int) reports.fiber9, (int) reports.fiber10, (int) reports.fiber11};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            int[] charbiValues = {(int) reports.fat6, (int) reports.fat7, (int) reports.fat8, (int) reports.fat9, (int) reports.fat10, (int) reports.fat11};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            int[] sugerValues = {(int) reports.sugar6, (int) reports.sugar7, (int) reports.sugar8, (int) reports.sugar9, (int) reports.sugar10, (int) reports.sugar11};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            int[] saltValues = {(int) reports.salt6, (int) reports.salt7, (int) reports.salt8, (int) reports.salt9, (int) reports.salt10, (int) reports.salt11};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            int[] waterValues = {(int) reports.water6, (int) reports.water7, (int) reports.water8, (int) reports.water9, (int) reports.water10, (int) reports.water11};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            if (reports.isTordevik) {
                int[] bloadSugerValues = {(int) reports.bloodSugar6, (int) reports.bloodSugar7, (int) reports.bloodSugar8, (int) reports.bloodSugar9, (int) reports.bloodSugar10, (int) reports.bloodSugar11};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                int[] bolandAsarValues = {(int) reports.longInsulin6, (int) reports.longInsulin7, (int) reports.longInsulin8, (int) reports.longInsulin9, (int) reports.longInsulin10, (int) reports.longInsulin11};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                int[] koltahAsarValues = {(int) reports.shortInsulin6, (int) reports.shortInsulin7, (int) reports.shortInsulin8, (int) reports.shortInsulin9, (int) reports.shortInsulin10, (int) reports.shortInsulin11};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            reports.dateLabels = Reports.getPageItems(reports, 1, reports.pages);
            Log.i("TAG", "run: ");
        } else if (period == 2) {
            // Period 2 uses day slots 12 to 17.
            int[] caloryValues = {(int) reports.calories12, (int) reports.calories13, (int) reports.calories14, (int) reports.calories15, (int) reports.calories16, (int) reports.calories17};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            int[] burnEnergyValues = {(int) reports.burnedEnergy12, (int) reports.burnedEnergy13, (int) reports.burnedEnergy14, (int) reports.burnedEnergy15, (int) reports.burnedEnergy16, (int) reports.burnedEnergy17};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            int[] barayandValues = {(int) (reports.burnedEnergy12 + reports.calories12), (int) (reports.burnedEnergy13 + reports.calories13), (int) (reports.burnedEnergy14 + reports.calories14), (int) (reports.burnedEnergy15 + reports.calories15), (int) (reports.burnedEnergy16 + reports.calories16), (int) (reports.burnedEnergy17 + reports.calories17)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            int[] proteinValues = {(int) reports.protein12, (int) reports.protein13, (int) reports.protein14, (int) reports.protein15, (int) reports.protein16, (int) reports.protein17};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            int[] carboValues = {(int) reports.carbs12, (int) reports.carbs13, (int) reports.carbs14, (int) reports.carbs15, (int) reports.carbs16, (int) reports.carbs17};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            int[] fibrValues = {(int) reports.fiber12, (int) reports.fiber13, (int) reports.fiber14, (int) reports.fiber15, (int) reports.fiber16, (int) reports.fiber17};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            int[] charbiValues = {(int) reports.fat12, (int) reports.fat13, (int) reports.fat14, (int) reports.fat15, (int) reports.fat16, (int) reports.fat17};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            int[] sugerValues = {(int) reports.sugar12, (int) reports.sugar13, (int) reports.sugar14, (int) reports.sugar15, (int) reports.sugar16, (int) reports.sugar17};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            int[] saltValues = {(int) reports.salt12, (int) reports.salt13, (int) reports.salt14, (int) reports.salt15, (int) reports.salt16, (int) reports.salt17};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            int[] waterValues = {(int) reports.water12, (int) reports.water13, (int) reports.water14, (int) reports.water15, (int) reports.water16, (int) reports.water17};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            if (reports.isTordevik) {
                int[] bloadSugerValues = {(int) reports.bloodSugar12, (int) reports.bloodSugar13, (int) reports.bloodSugar14, (int) reports.bloodSugar15, (int) reports.bloodSugar16, (int) reports.bloodSugar17};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                int[] bolandAsarValues = {(int) reports.longInsulin12, (int) reports.longInsulin13, (int) reports.longInsulin14, (int) reports.longInsulin15, (int) reports.longInsulin16, (int) reports.longInsulin17};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                int[] koltahAsarValues = {(int) reports.shortInsulin12, (int) reports.shortInsulin13, (int) reports.shortInsulin14, (int) reports.shortInsulin15, (int) reports.shortInsulin16, (int) reports.shortInsulin17};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            reports.dateLabels = Reports.getPageItems(reports, 2, reports.pages);
            Log.i("TAG", "run: ");
        } else if (period == 3) {
            // Period 3 uses day slots 18 to 23.
            int[] caloryValues = {(int) reports.calories18, (int) reports.calories19, (int) reports.calories20, (int) reports.calories21, (int) reports.calories22, (int) reports.calories23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            int[] burnEnergyValues = {(int) reports.burnedEnergy18, (int) reports.burnedEnergy19, (int) reports.burnedEnergy20, (int) reports.burnedEnergy21, (int) reports.burnedEnergy22, (int) reports.burnedEnergy23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            int[] barayandValues = {(int) (reports.burnedEnergy18 + reports.calories18), (int) (reports.burnedEnergy19 + reports.calories19), (int) (reports.burnedEnergy20 + reports.calories20), (int) (reports.burnedEnergy21 + reports.calories21), (int) (reports.burnedEnergy22 + reports.calories22), (int) (reports.burnedEnergy23 + reports.calories23)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            int[] proteinValues = {(int) reports.protein18, (int) reports.protein19, (int) reports.protein20, (int) reports.protein21, (int) reports.protein22, (int) reports.protein23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            int[] carboValues = {(int) reports.carbs18, (int) reports.carbs19, (int) reports.carbs20, (int) reports.carbs21, (int) reports.carbs22, (int) reports.carbs23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            int[] fibrValues = {(int) reports.fiber18, (int) reports.fiber19, (int) reports.fiber20, (int) reports.fiber21, (int) reports.fiber22, (int) reports.fiber23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            int[] charbiValues = {(int) reports.fat18, (int) reports.fat19, (int) reports.fat20, (int) reports.fat21, (int) reports.fat22, (int) reports.fat23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            int[] sugerValues = {(int) reports.sugar18, (int) reports.sugar19, (int) reports.sugar20, (int) reports.sugar21, (int) reports.sugar22, (int) reports.sugar23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            int[] saltValues = {(int) reports.salt18, (int) reports.salt19, (int) reports.salt20, (int) reports.salt21, (int) reports.salt22, (int) reports.salt23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            int[] waterValues = {(int) reports.water18, (int) reports.water19, (int) reports.water20, (int) reports.water21, (int) reports.water22, (int) reports.water23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            // In this period the diabetes lists are filled whether or not isTordevik is set. They
            // are still drawn only when isTordevik is true.
            int[] bloadSugerValues = {(int) reports.bloodSugar18, (int) reports.bloodSugar19, (int) reports.bloodSugar20, (int) reports.bloodSugar21, (int) reports.bloodSugar22, (int) reports.bloodSugar23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
            }
            int[] bolandAsarValues = {(int) reports.longInsulin18, (int) reports.longInsulin19, (int) reports.longInsulin20, (int) reports.longInsulin21, (int) reports.longInsulin22, (int) reports.longInsulin23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
            }
            int[] koltahAsarValues = {(int) reports.shortInsulin18, (int) reports.shortInsulin19, (int) reports.shortInsulin20, (int) reports.shortInsulin21, (int) reports.shortInsulin22, (int) reports.shortInsulin23};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
            }
            reports.dateLabels = Reports.getPageItems(reports, 3, reports.pages);
        } else if (period == 4) {
            // Period 4 uses day slots 24 to 29.
            int[] caloryValues = {(int) reports.calories24, (int) reports.calories25, (int) reports.calories26, (int) reports.calories27, (int) reports.calories28, (int) reports.calories29};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            int[] burnEnergyValues = {(int) reports.burnedEnergy24, (int) reports.burnedEnergy25, (int) reports.burnedEnergy26, (int) reports.burnedEnergy27, (int) reports.burnedEnergy28, (int) reports.burnedEnergy29};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            int[] barayandValues = {(int) (reports.burnedEnergy24 + reports.calories24), (int) (reports.burnedEnergy25 + reports.calories25), (int) (reports.burnedEnergy26 + reports.calories26), (int) (reports.burnedEnergy27 + reports.calories27), (int) (reports.burnedEnergy28 + reports.calories28), (int) (reports.burnedEnergy29 + reports.calories29)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            int[] proteinValues = {(int) reports.protein24, (int) reports.protein25, (int) reports.protein26, (int) reports.protein27, (int) reports.protein28, (int) reports.protein29};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            int[] carboValues = {(int) reports.carbs24, (int) reports.carbs25, (int) reports.carbs26, (int) reports.carbs27, (int) reports.carbs28, (int) reports.carbs29};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            int[] fibrValues = {(int) reports.fiber24, (int) reports.fiber25, (int) reports.fiber26, (int) reports.fiber27, (int) reports.fiber28, (int) reports.fiber29};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            int[] charbiValues = {(int) reports.fat24, (int) reports.fat25, (int) reports.fat26, (int) reports.fat27, (int) reports.fat28, (int) reports.fat29};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            int[] sugerValues = {(int) reports.sugar24, (int) reports.sugar25, (int) reports.sugar26, (int) reports.sugar27, (int) reports.sugar28, (int) reports.sugar29};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            int[] saltValues = {(int) reports.salt24, (int) reports.salt25, (int) reports.salt26, (int) reports.salt27, (int) reports.salt28, (int) reports.salt29};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            int[] waterValues = {(int) reports.water24, (int) reports.water25, (int) reports.water26, (int) reports.water27, (int) reports.water28, (int) reports.water29};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            if (reports.isTordevik) {
                int[] bloadSugerValues = {(int) reports.bloodSugar24, (int) reports.bloodSugar25, (int) reports.bloodSugar26, (int) reports.bloodSugar27, (int) reports.bloodSugar28, (int) reports.bloodSugar29};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                int[] bolandAsarValues = {(int) reports.longInsulin24, (int) reports.longInsulin25, (int) reports.longInsulin26, (int) reports.longInsulin27, (int) reports.longInsulin28, (int) reports.longInsulin29};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                int[] koltahAsarValues = {(int) reports.shortInsulin24, (int) reports.shortInsulin25, (int) reports.shortInsulin26, (int) reports.shortInsulin27, (int) reports.shortInsulin28, (int) reports.shortInsulin29};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            reports.dateLabels = Reports.getPageItems(reports, 4, reports.pages);
        } else if (period == 5) {
            // Period 5 uses day slots 30 to 35.
            int[] caloryValues = {(int) reports.calories30, (int) reports.calories31, (int) reports.calories32, (int) reports.calories33, (int) reports.calories34, (int) reports.calories35};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            int[] burnEnergyValues = {(int) reports.burnedEnergy30, (int) reports.burnedEnergy31, (int) reports.burnedEnergy32, (int) reports.burnedEnergy33, (int) reports.burnedEnergy34, (int) reports.burnedEnergy35};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            int[] barayandValues = {(int) (reports.burnedEnergy30 + reports.calories30), (int) (reports.burnedEnergy31 + reports.calories31), (int) (reports.burnedEnergy32 + reports.calories32), (int) (reports.burnedEnergy33 + reports.calories33), (int) (reports.burnedEnergy34 + reports.calories34), (int) (reports.burnedEnergy35 + reports.calories35)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            int[] proteinValues = {(int) reports.protein30, (int) reports.protein31, (int) reports.protein32, (int) reports.protein33, (int) reports.protein34, (int) reports.protein35};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            int[] carboValues = {(int) reports.carbs30, (int) reports.carbs31, (int) reports.carbs32, (int) reports.carbs33, (int) reports.carbs34, (int) reports.carbs35};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            int[] fibrValues = {(int) reports.fiber30, (int) reports.fiber31, (int) reports.fiber32, (int) reports.fiber33, (int) reports.fiber34, (int) reports.fiber35};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            int[] charbiValues = {(int) reports.fat30, (int) reports.fat31, (int) reports.fat32, (int) reports.fat33, (int) reports.fat34, (int) reports.fat35};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            int[] sugerValues = {(int) reports.sugar30, (int) reports.sugar31, (int) reports.sugar32, (int) reports.sugar33, (int) reports.sugar34, (int) reports.sugar35};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            int[] saltValues = {(int) reports.salt30, (int) reports.salt31, (int) reports.salt32, (int) reports.salt33, (int) reports.salt34, (int) reports.salt35};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            int[] waterValues = {(int) reports.water30, (int) reports.water31, (int) reports.water32, (int) reports.water33, (int) reports.water34, (int) reports.water35};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            if (reports.isTordevik) {
                int[] bloadSugerValues = {(int) reports.bloodSugar30, (int) reports.bloodSugar31, (int) reports.bloodSugar32, (int) reports.bloodSugar33, (int) reports.bloodSugar34, (int) reports.bloodSugar35};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                int[] bolandAsarValues = {(int) reports.longInsulin30, (int) reports.longInsulin31, (int) reports.longInsulin32, (int) reports.longInsulin33, (int) reports.longInsulin34, (int) reports.longInsulin35};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                int[] koltahAsarValues = {(int) reports.shortInsulin30, (int) reports.shortInsulin31, (int) reports.shortInsulin32, (int) reports.shortInsulin33, (int) reports.shortInsulin34, (int) reports.shortInsulin35};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            reports.dateLabels = Reports.getPageItems(reports, 5, reports.pages);
            Log.i("TAG", "run: ");
        } else if (period == 6) {
            // Period 6 uses day slots 36 to 41.
            int[] caloryValues = {(int) reports.calories36, (int) reports.calories37, (int) reports.calories38, (int) reports.calories39, (int) reports.calories40, (int) reports.calories41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            int[] burnEnergyValues = {(int) reports.burnedEnergy36, (int) reports.burnedEnergy37, (int) reports.burnedEnergy38, (int) reports.burnedEnergy39, (int) reports.burnedEnergy40, (int) reports.burnedEnergy41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            int[] barayandValues = {(int) (reports.burnedEnergy36 + reports.calories36), (int) (reports.burnedEnergy37 + reports.calories37), (int) (reports.burnedEnergy38 + reports.calories38), (int) (reports.burnedEnergy39 + reports.calories39), (int) (reports.burnedEnergy40 + reports.calories40), (int) (reports.burnedEnergy41 + reports.calories41)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            int[] proteinValues = {(int) reports.protein36, (int) reports.protein37, (int) reports.protein38, (int) reports.protein39, (int) reports.protein40, (int) reports.protein41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            int[] carboValues = {(int) reports.carbs36, (int) reports.carbs37, (int) reports.carbs38, (int) reports.carbs39, (int) reports.carbs40, (int) reports.carbs41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            int[] fibrValues = {(int) reports.fiber36, (int) reports.fiber37, (int) reports.fiber38, (int) reports.fiber39, (int) reports.fiber40, (int) reports.fiber41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            int[] charbiValues = {(int) reports.fat36, (int) reports.fat37, (int) reports.fat38, (int) reports.fat39, (int) reports.fat40, (int) reports.fat41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            int[] sugerValues = {(int) reports.sugar36, (int) reports.sugar37, (int) reports.sugar38, (int) reports.sugar39, (int) reports.sugar40, (int) reports.sugar41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            int[] saltValues = {(int) reports.salt36, (int) reports.salt37, (int) reports.salt38, (int) reports.salt39, (int) reports.salt40, (int) reports.salt41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            int[] waterValues = {(int) reports.water36, (int) reports.water37, (int) reports.water38, (int) reports.water39, (int) reports.water40, (int) reports.water41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            if (reports.isTordevik) {
                int[] bloadSugerValues = {(int) reports.bloodSugar36, (int) reports.bloodSugar37, (int) reports.bloodSugar38, (int) reports.bloodSugar39, (int) reports.bloodSugar40, (int) reports.bloodSugar41};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                int[] bolandAsarValues = {(int) reports.longInsulin36, (int) reports.longInsulin37, (int) reports.longInsulin38, (int) reports.longInsulin39, (int) reports.longInsulin40, (int) reports.longInsulin41};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                int[] koltahAsarValues = {(int) reports.shortInsulin36, (int) reports.shortInsulin37, (int) reports.shortInsulin38, (int) reports.shortInsulin39, (int) reports.shortInsulin40, (int) reports.shortInsulin41};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            reports.dateLabels = Reports.getPageItems(reports, 6, reports.pages);
            Log.i("TAG", "run: ");
        } else if (period == 7) {
            // Period 7 uses day slots 42 to 47. Slots 48 and 49 are summed but never charted by
            // any period.
            int[] caloryValues = {(int) reports.calories42, (int) reports.calories43, (int) reports.calories44, (int) reports.calories45, (int) reports.calories46, (int) reports.calories47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            int[] burnEnergyValues = {(int) reports.burnedEnergy42, (int) reports.burnedEnergy43, (int) reports.burnedEnergy44, (int) reports.burnedEnergy45, (int) reports.burnedEnergy46, (int) reports.burnedEnergy47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            int[] barayandValues = {(int) (reports.burnedEnergy42 + reports.calories42), (int) (reports.burnedEnergy43 + reports.calories43), (int) (reports.burnedEnergy44 + reports.calories44), (int) (reports.burnedEnergy45 + reports.calories45), (int) (reports.burnedEnergy46 + reports.calories46), (int) (reports.burnedEnergy47 + reports.calories47)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            int[] proteinValues = {(int) reports.protein42, (int) reports.protein43, (int) reports.protein44, (int) reports.protein45, (int) reports.protein46, (int) reports.protein47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            int[] carboValues = {(int) reports.carbs42, (int) reports.carbs43, (int) reports.carbs44, (int) reports.carbs45, (int) reports.carbs46, (int) reports.carbs47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            int[] fibrValues = {(int) reports.fiber42, (int) reports.fiber43, (int) reports.fiber44, (int) reports.fiber45, (int) reports.fiber46, (int) reports.fiber47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            int[] charbiValues = {(int) reports.fat42, (int) reports.fat43, (int) reports.fat44, (int) reports.fat45, (int) reports.fat46, (int) reports.fat47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            int[] sugerValues = {(int) reports.sugar42, (int) reports.sugar43, (int) reports.sugar44, (int) reports.sugar45, (int) reports.sugar46, (int) reports.sugar47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            int[] saltValues = {(int) reports.salt42, (int) reports.salt43, (int) reports.salt44, (int) reports.salt45, (int) reports.salt46, (int) reports.salt47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            int[] waterValues = {(int) reports.water42, (int) reports.water43, (int) reports.water44, (int) reports.water45, (int) reports.water46, (int) reports.water47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            if (reports.isTordevik) {
                int[] bloadSugerValues = {(int) reports.bloodSugar42, (int) reports.bloodSugar43, (int) reports.bloodSugar44, (int) reports.bloodSugar45, (int) reports.bloodSugar46, (int) reports.bloodSugar47};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                int[] bolandAsarValues = {(int) reports.longInsulin42, (int) reports.longInsulin43, (int) reports.longInsulin44, (int) reports.longInsulin45, (int) reports.longInsulin46, (int) reports.longInsulin47};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                int[] koltahAsarValues = {(int) reports.shortInsulin42, (int) reports.shortInsulin43, (int) reports.shortInsulin44, (int) reports.shortInsulin45, (int) reports.shortInsulin46, (int) reports.shortInsulin47};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            reports.dateLabels = Reports.getPageItems(reports, 7, reports.pages);
            Log.i("TAG", "run: ");
        }

        // Every view change goes through the handler, so it runs on the handler's thread rather
        // than the thread calling run(). The entry lists are captured by this inner Runnable and
        // must not be changed after posting.
        reports.handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                List<String> ss = new ArrayList<>();

                // Six labels are needed, at indexes 0 to 5. With five or fewer, the date texts are
                // not updated and ss stays empty.
                if (reports.dateLabels.size() > 5)
                {
                    // Label 5 is shown as the start date and label 0 as the end date, so the
                    // labels run from newest to oldest.
                    reports.dateFromText.setText(reports.dateLabels.get(5));
                    reports.dateUntilText.setText(reports.dateLabels.get(0));
                    for (int h = 0; h < 6; h++)
                    {
                        // Each label is split on "/" and its third part becomes the axis text for
                        // that day.
                        String[] get = reports.dateLabels.get(h).split("/");
                        if (get.length > 1)
                            ss.add(get[2]);
                    }
                }

                // Reversed so the axis runs oldest to newest, matching the entry lists reversed
                // below.
                Collections.reverse(ss);
                for (int h = 0; h < entries17.size(); h++)
                {
                    // The burned-energy values are sign-flipped before drawing. This must happen
                    // on the chart list only, since the stored totals keep their original sign.
                    entries17.get(h).value = entries17.get(h).value * -1;
                }
                // Every drawn list is reversed the same way as ss, so each value stays under its
                // own day label.
                Collections.reverse(entries18);
                Collections.reverse(entries17);
                Collections.reverse(entries16);
                Collections.reverse(entries15);
                Collections.reverse(entries14);
                Collections.reverse(entries13);
                Collections.reverse(entries12);
                Collections.reverse(entries11);
                Collections.reverse(entries10);
                Collections.reverse(entries9);
                // The diabetes lists are reversed only when they will be drawn.
                if (reports.isTordevik)
                {
                    Collections.reverse(entries5);
                    Collections.reverse(entries6);
                    Collections.reverse(entries7);
                }

                // chartMode "mile" selects bar charts. Any other value, including unknown ones,
                // falls through to line charts.
                if (reports.chartMode.equals("mile"))
                {
                    Reports.drawBarChart(reports, entries18, ss, reports.getCaloryBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries17, ss, reports.burnEnergyBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries16, ss, reports.barayandBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries15, ss, reports.proteinBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries14, ss, reports.charbiBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries13, ss, reports.carboBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries12, ss, reports.fibrBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries11, ss, reports.saltBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries10, ss, reports.sugerBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries9, ss, reports.waterBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    if (reports.isTordevik)
                    {
                        Reports.drawBarChart(reports, entries5, ss, reports.bloadSugerBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                        Reports.drawBarChart(reports, entries6, ss, reports.bolandAsarBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                        Reports.drawBarChart(reports, entries7, ss, reports.koltahAsarBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    }
                    // Shows chart layout B and hides both the loading bar and layout A.
                    // weeklyShown is cleared so later code knows the daily view is on screen.
                    reports.chartLayoutB.setVisibility(View.VISIBLE);
                    reports.loadingBar.setVisibility(View.GONE);
                    reports.chartLayoutA.setVisibility(View.GONE);
                    reports.weeklyShown = false;
                    Reports.updateChartVisibility(reports, "rozane");
                }
                else
                {
                    // Same series as the bar branch, drawn into the line-chart views. The sugar
                    // series goes to mahaneLineChart here.
                    Reports.drawLineChart(reports, entries18, ss, reports.getCaloryLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries17, ss, reports.burnEnergyLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries16, ss, reports.barayandLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries15, ss, reports.proteinLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries14, ss, reports.charbiLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries13, ss, reports.carboLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries12, ss, reports.fibrLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries11, ss, reports.saltLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries10, ss, reports.mahaneLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries9, ss, reports.waterLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    if (reports.isTordevik)
                    {
                        // In line mode the diabetes charts are drawn with a different title and
                        // key ("haftegi") from the other charts in this branch, which use
                        // "mahane".
                        Reports.drawLineChart(reports, entries5, ss, reports.bloadSugerLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0647\u0641\u062a\u06af\u06cc", "haftegi");
                        Reports.drawLineChart(reports, entries6, ss, reports.bolandAsarLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0647\u0641\u062a\u06af\u06cc", "haftegi");
                        Reports.drawLineChart(reports, entries7, ss, reports.koltahAsarLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0647\u0641\u062a\u06af\u06cc", "haftegi");
                    }
                    reports.chartLayoutB.setVisibility(View.VISIBLE);
                    reports.loadingBar.setVisibility(View.GONE);
                    Reports.updateChartVisibility(reports, "rozane");
                    reports.weeklyShown = false;
                    reports.chartLayoutA.setVisibility(View.GONE);
                }

                // Scrolling is made clickable again only after drawing finishes.
                reports.mainScroll.setClickable(true);
            }
        });
    }
}
