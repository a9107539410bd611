/*
 * Robolectric tests that check the app's launcher activity: its content view, its recent-apps
 * entry, its timed hand-off to MainActivity, a declared permission, and the resource ids of a
 * bundled barcode library. Each test builds its own activity through launch(). idle() moves the
 * main looper's clock forward so that delayed work runs.
 */
package ir.galnero;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager.TaskDescription;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;
import java.time.Duration;
import me.dm7.barcodescanner.core.ViewFinderView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Resources res = getApplication().getResources();

    /**
     * Resolving the package's launch intent, instead of naming Splash directly, also proves the
     * manifest makes Splash the entry point.
     */
    private static Splash launch() {
        var intent = getApplication().getPackageManager().getLaunchIntentForPackage("ir.galnero");
        assertEquals(Splash.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Splash.class, intent).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void launchOpensSplashWithItsLayout() {
        assertTrue(shadowOf(launch()).getContentView() instanceof FrameLayout);
    }

    @Test
    public void splashSetsRecentAppsEntry() {
        // No public getter exposes the task description, so the private field is read
        // reflectively. The icon is compared pixel by pixel with sameAs.
        TaskDescription entry = ReflectionHelpers.getField(launch(), "mTaskDescription");
        assertEquals(res.getString(R.string.app_name), entry.getLabel());
        assertEquals(res.getColor(R.color.Header), entry.getPrimaryColor());
        assertTrue(BitmapFactory.decodeResource(res, R.drawable.ic_title).sameAs(entry.getIcon()));
    }

    @Test
    public void splashOpensMainActivityAt2500msAndFinishes() {
        Robolectric.buildActivity(Splash.class).setup().destroy(); // left: starts nothing
        // The timestamp is taken before launch so the delay is measured from creation. For
        // example, if setup advances the clock 30 ms, idle runs 2469 ms to reach created+2499.
        long created = SystemClock.uptimeMillis();
        Splash splash = launch(); // setup moves the clock on
        idle(created + 2499 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // One more millisecond reaches created+2500, when the start must appear.
        idle(1);
        assertEquals(".MainActivity", shadowOf(splash).peekNextStartedActivity().getComponent().getShortClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainActivityOpensUnderAppCompatTheme() {
        Splash splash = launch();
        idle(2500);
        // The intent Splash started is fed to MainActivity. A non-null support action bar shows
        // its theme supplies one.
        assertNotNull(Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get().getSupportActionBar());
    }

    @Test
    public void c2dMessageIsSignaturePermissionOfApp() throws Exception {
        // Manifest here is the app's own generated class, not android.Manifest.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                getApplication().getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
    }

    @Test
    public void barcodeScannerIdsResolveToLibraryResources() throws Exception {
        // Every id in each library R class must name an app-package resource. For example, a field
        // x in R.attr must resolve to ir.galnero:attr/x.
        for (Class<?> r : new Class<?>[] {me.dm7.barcodescanner.core.R.class, me.dm7.barcodescanner.zbar.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (var field : type.getFields()) {
                    assertEquals("ir.galnero:" + type.getSimpleName() + "/" + field.getName(),
                            res.getResourceName(field.getInt(null)));
                }
            }
        }
        // The library view must also construct without throwing.
        new ViewFinderView(getApplication());
    }
}
