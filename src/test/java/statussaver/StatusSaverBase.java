/*
 * Gives each test a simulated phone whose external storage is a JUnit temporary folder, registered
 * with ExternalStorageProvider before the test runs, together with the helpers the tests share.
 * file, granted and installed stage files, folder grants and installed packages before any screen
 * opens. open and openMain start screens and record their controllers; restoreDefaults tears those
 * down after the test and resets the default locale and night mode. settle and tap let
 * asynchronous loads and posted callbacks finish after an action, so their results can be
 * asserted.
 */
package statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsMainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

import host.ExternalStorageProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.statussaver.ui.util.LocaleUtils;

/** A phone with external storage in a temporary folder, and the status saver's helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class StatusSaverBase {
    /**
     * Paths relative to storage. WA and WB are the statuses folders of the two packages; SAVED is
     * where saved statuses go, in Images and Videos subfolders.
     */
    public static final String WA = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    public static final String WB = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
    public static final String SAVED = "Download/Stylish Text";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    public Application app;
    public File storage;
    /**
     * Captured when the test object is built, so a test that changes the default locale cannot
     * pass it on to the next test.
     */
    private final Locale startLocale = Locale.getDefault();
    /**
     * Every controller created by open, kept so that each screen can be destroyed after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUpPhone() {
        app = RuntimeEnvironment.getApplication();
        storage = temp.getRoot();
        // Points the provider at this test's folder. This must happen before any screen opens, so
        // that every document query reads this folder.
        ExternalStorageProvider.install(storage.getPath());
    }

    @After
    public void restoreDefaults() {
        // Only screens not yet destroyed go through pause, stop and destroy, since a test may
        // already have ended one itself.
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        Locale.setDefault(startLocale);
        // Resets night mode to follow the system, so a test that changes the theme mode does not
        // affect later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Writes a file under the storage folder, modified minutesAgo minutes ago. */
    public File file(String folder, String name, int minutesAgo) throws IOException {
        // The folder may be nested; mkdirs creates every missing parent. Each file's content is
        // its own name, so files are non-empty and differ from one another.
        File file = new File(storage, folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        // For minutesAgo 20 the time is now minus 1,200,000 ms. The 60_000L literal makes the
        // product a long.
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60_000L);
        return file;
    }

    /** Stores the grant of a statuses folder, as the folder picker's answer leaves it. */
    public void granted(String key, String folder) {
        // Saves a tree document URI for "primary:" plus the folder, under the provider's
        // authority, in the preferences from LocaleUtils. commit writes synchronously, so a screen
        // opened right after reads the grant.
        LocaleUtils.getPreferences(app).edit()
                .putString(key, DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + folder).toString()).commit();
    }

    /** Reports the package as installed, with a launcher screen. */
    public void installed(String pkg) {
        // Installs the package, then registers an activity named pkg + ".Main" as the answer to a
        // launcher MAIN intent limited to that package.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = pkg;
        resolve.activityInfo.name = pkg + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), resolve);
    }

    public FontsMainActivity openMain() {
        // Settles after setup so the screen's first background loads have filled its lists before
        // the test looks at them.
        FontsMainActivity activity = open(FontsMainActivity.class, null);
        settle();
        return activity;
    }

    /** Starts the screen; it is closed after the test, so that no test leaves screens behind. */
    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume until it is visible.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Runs background loads, the main looper and a few seconds of delayed posts. */
    public static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Eight rounds. Each round runs the main looper, waits for the AsyncTask pool to go quiet,
        // then advances the clock 500 ms, so up to 4 seconds of delayed posts run. Work that hops
        // from looper to pool and back gets several passes.
        for (int round = 0; round < 8; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // quiet resets to 0 whenever the pool has an active task or queued work, so the wait
            // ends only after three idle checks in a row, 5 ms apart.
            for (int quiet = 0; quiet < 3; quiet = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() ? 0 : quiet + 1) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            // Advancing the looper's clock also runs posts delayed up to 500 ms past the current
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Draws the screen twice, as the phone does between frames: scrolls and view animations move on. */
    public static void draw(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        for (int frame = 0; frame < 2; frame++) {
            // Draws into a bitmap the size of the decor view. Bitmap.createBitmap rejects a zero
            // size, so the window must already be laid out.
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The texts shown under view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A depth-first walk. Any TextView subclass, such as an EditText or a Button, contributes
        // its text; other leaf views contribute nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A finger's tap: pressed while clicked, as the check boxes' listeners require. */
    public static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        // Settles after every tap, so the effects of the click are in place when it returns.
        settle();
    }
}
