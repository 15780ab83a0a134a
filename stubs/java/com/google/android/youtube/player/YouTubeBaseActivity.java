// Stand-in for the YouTube Android Player API's base activity, which needs the YouTube app's
// player service; here it is a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
