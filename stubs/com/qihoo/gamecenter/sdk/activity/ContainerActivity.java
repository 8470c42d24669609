// Stand-in for the game-center SDK (not available here): the activity its screens live in.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
