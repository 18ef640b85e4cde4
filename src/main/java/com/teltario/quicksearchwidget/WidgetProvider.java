/*
 * Builds the widget's views on each update, wiring the search and voice-search buttons to start
 * two activities of another package, then pushes the same views to every widget instance.
 */
package com.teltario.quicksearchwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

public class WidgetProvider extends AppWidgetProvider {
    public static final String TAG = WidgetProvider.class.getSimpleName();

    /**
     * {@inheritDoc}
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Log.d(TAG, "[13]onUpdate");

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.search_widget);

        Intent search = new Intent();
        // The new-task flag lets the activity start from outside an activity, such as the widget
        // host.
        search.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        search.setClassName("com.google.android.googlequicksearchbox",
                "com.google.android.googlequicksearchbox.SearchActivity");
        PendingIntent searchIntent = PendingIntent.getActivity(context, 0,search, 0);
        remoteViews.setOnClickPendingIntent(R.id.search, searchIntent);


        Intent voiceSearch = new Intent();
        voiceSearch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        voiceSearch.setClassName("com.google.android.googlequicksearchbox",
                "com.google.android.googlequicksearchbox.VoiceSearchActivity");
        // Request code 0 is reused, yet the two PendingIntents stay distinct because their intents
        // name different components.
        PendingIntent voiceIntent = PendingIntent.getActivity(context, 0,voiceSearch, 0);
        remoteViews.setOnClickPendingIntent(R.id.voice_search, voiceIntent);


        // One RemoteViews serves every id passed in, so all instances get identical buttons.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }
}
