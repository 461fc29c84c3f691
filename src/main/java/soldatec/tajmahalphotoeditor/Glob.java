/*
 * Keeps app-wide static values: a folder name, screen size, a Uri, links and an app id. It also
 * holds four helpers that read and write ints and booleans in the app-private SharedPreferences
 * file named after the package. Writes use apply, so a value is visible to reads at once while
 * disk storage happens in the background.
 */
package soldatec.tajmahalphotoeditor;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public class Glob {

   public static boolean dialog =true;



   public static String Edit_Folder_name = "Taj Mahal Photo Editor(2018)";

   public static Uri testUri;
   public static String _url;

   /**
    * Both stay 0 until some code assigns them.
    */
   public static int intScreenWidth, intScreenHeight;

   public static String app_name = "Taj Mahal Photo Editor";
   public static String app_link = "https://play.google.com/store/apps/details?id=samplestudio.tajmahalphotoeditor";
   public static String acc_link = "https://play.google.com/store/apps/developer?id=Sample+Studio";
   public static String GSM_link = "http://samplestudio.example/api/service/storeGCM/sample_studio";

   public static int appID=742;

   public  static String privacy_link="http://samplestudio.example/";

   public static int getPref(Context context, String key) {
      SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
      // A missing key reads as 1, not 0.
      return preferences.getInt(key, 1);
   }

   public static void setPref(Context context, String key, int value) {
      SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
      editor.putInt(key, value);
      editor.apply();
   }

   public static boolean getBoolPref(Context context, String key) {
      SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
      // A missing key reads as false.
      return preferences.getBoolean(key, false);
   }

   public static void setBoolPref(Context context, String key, boolean value) {
      SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
      editor.putBoolean(key, value);
      editor.apply();
   }
}
