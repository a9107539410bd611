package ir.galnero;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class Splash extends AppCompatActivity {
    //We Will Be assigning the time of the timeout
    private static int SPLASH_TIMEOUT = 2500;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        //We will be using the new Handler for time out of splash
        handler.postDelayed(new Runnable() {
            // Runs once on the main looper after SPLASH_TIMEOUT, 2500 ms.
            @Override
            public void run() {
                //we will write the code Where we will tell the Splash where to move when timeout is over
                Intent Home = new Intent(Splash.this,MainActivity.class);
                startActivity(Home);
                // Finishing the splash keeps it off the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        }, SPLASH_TIMEOUT);
        /**
         * Setting the App Logo For the recent Apps
         *
         * */
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             // setTaskDescription exists only from Lollipop (API 21), hence the version check
             // around this block.
             String title = getString(R.string.app_name);
             Bitmap icon = BitmapFactory.decodeResource(getResources(),
                     R.drawable.ic_title);
             int color = getResources().getColor(R.color.Header);
             // Title, icon and header color together form the recent-apps entry.
             ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(title, icon,
                     color);
             this.setTaskDescription(taskDesc);
         }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
