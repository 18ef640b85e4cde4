/*
 * Checks, under Robolectric, that tapping the search and voice-search views on placed widgets
 * starts the matching search-app activities.
 */
package com.teltario.quicksearchwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {
    @Test
    public void clicksOpenSearchApp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Two widget instances share one layout, so each click below runs on its own inflated
        // copy.
        int[] ids = widgets.createWidgets(WidgetProvider.class, R.layout.search_widget, 2);
        widgets.getViewFor(ids[0]).findViewById(R.id.search).performClick();
        widgets.getViewFor(ids[1]).findViewById(R.id.voice_search).performClick();
        String quickSearch = "com.google.android.googlequicksearchbox.";
        // The voice click came last but is read first, so the assertions expect the most recently
        // started activity to come back first.
        assertEquals(quickSearch + "VoiceSearchActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(quickSearch + "SearchActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
