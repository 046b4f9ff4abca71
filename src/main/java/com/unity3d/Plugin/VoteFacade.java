/*
 * Shows a rate-the-app dialog until the user answers it with OK or No Thanks. Init stores the
 * activity and immediately calls Vote, which on the UI thread reads the showVote flag from the
 * default shared preferences (true when absent) and builds the dialog. OK writes false and opens
 * the market string as a URI with ACTION_VIEW; No Thanks only writes false; Later does nothing, so
 * the dialog returns on the next Vote call.
 */
package com.unity3d.Plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

public class VoteFacade
{
  public static Activity activity = null;

  public static void Init(Activity currentActivity, String market)
  {
    activity = currentActivity;
    Vote(market);
  }

  public static void Vote(final String market)
  {
    activity.runOnUiThread(new Runnable()
    {
      public void run()
      {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // The dialog stays hidden once the user has rated or declined
        if (prefs.getBoolean("showVote", true))
          new AlertDialog.Builder(activity).setIcon(android.R.drawable.star_on).setTitle("Just one second...").setMessage("If you liked the app please rate us").setPositiveButton("OK", new DialogInterface.OnClickListener()
          {
            public void onClick(DialogInterface dialog, int which)
            {
              Intent intent = new Intent(Intent.ACTION_VIEW);
              intent.setData(Uri.parse(market));
              // The flag is committed before startActivity, so it is already stored even if no app
              // handles the URI and startActivity throws.
              prefs.edit().putBoolean("showVote", false).commit();
              activity.startActivity(intent);
            }
          }).setNeutralButton("Later", new DialogInterface.OnClickListener()
          {
            public void onClick(DialogInterface dialog, int which)
            {
            }
          }).setNegativeButton("No Thanks", new DialogInterface.OnClickListener()
          {
            public void onClick(DialogInterface dialog, int which)
            {
              prefs.edit().putBoolean("showVote", false).commit();
            }
          })
          .show();
      }
    });
  }
}
