/*
 * The start command: boots the app under Robolectric (its host) the way a phone does and lets a
 * person drive it from standard input, one command a line (see README). Not part of the app.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppLauncher.ShadowTaskActivity.class)
public class AppLauncher {

    /** finishAffinity() closes the whole task and navigateUpTo() goes back to the parent, as on a phone. */
    @Implements(Activity.class)
    public static class ShadowTaskActivity extends ShadowActivity {
        static boolean taskFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            taskFinished = true;
        }

        /** Up to the parent screen below: this one closes. */
        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            // The upIntent is ignored and true is always returned, so only this activity closes;
            // on Android, navigateUpTo goes to the activity the intent names.
            finish();
            return true;
        }
    }

    /**
     * Answers to intents that a phone's own screens would answer (a folder picker, say): the
     * action maps to the result data, or to null for "cancelled". Filled by the device stand-ins.
     */
    public static final Map<String, Function<Intent, Intent>> ANSWERS = new HashMap<>();

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final List<String> leftApp = new ArrayList<>();
    private Application app;

    /** Options: --server-data DIR, --installed PKG[,PKG...], --open CLASS, --process-text TEXT, --storage DIR (ExternalStorageProvider). */
    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) {
            System.setProperty("launcher." + args[i].replaceFirst("^--", ""), args[i + 1]);
        }
        List<Failure> failures = JUnitCore.runClasses(AppLauncher.class).getFailures();
        for (Failure failure : failures) {
            System.out.println(failure.getTrace());
        }
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String data = System.getProperty("launcher.server-data", System.getenv().getOrDefault("APP_SERVER_DATA", ConfigServer.DEFAULT_DATA));
        ConfigServer server = ConfigServer.start(Path.of(data));
        System.setProperty("app.server", server.baseUrl());
        System.out.println("config server " + server.baseUrl() + " serving " + data);
        app = RuntimeEnvironment.getApplication();
        ExternalStorageProvider.install(System.getProperty("launcher.storage"));
        ANSWERS.put(Intent.ACTION_OPEN_DOCUMENT_TREE, ExternalStorageProvider::pick);
        ANSWERS.put(PackageManager.ACTION_REQUEST_PERMISSIONS, ExternalStorageProvider::allow);
        for (String pkg : System.getProperty("launcher.installed", "").split(",")) {
            if (!pkg.isEmpty()) {
                PackageInfo info = new PackageInfo();
                info.packageName = pkg;
                shadowOf(app.getPackageManager()).installPackage(info);
                Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
                ResolveInfo resolve = new ResolveInfo();
                resolve.activityInfo = new android.content.pm.ActivityInfo();
                resolve.activityInfo.packageName = pkg;
                resolve.activityInfo.name = pkg + ".Main";
                shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, resolve);
            }
        }

        // the user allows drawing over other apps when the app asks
        ANSWERS.put(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent -> {
            ShadowSettings.setCanDrawOverlays(true);
            return new Intent();
        });

        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(main);
        settle();
        // --open CLASS: a launcher shortcut to that activity; --process-text TEXT: another app's
        // selection menu sends TEXT ("" sends none)
        if (System.getProperty("launcher.open") != null) {
            start(new Intent().setClassName(app, System.getProperty("launcher.open")));
            settle();
        }
        String processText = System.getProperty("launcher.process-text");
        if (processText != null) {
            Intent send = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
            start(processText.isEmpty() ? send : send.putExtra(Intent.EXTRA_PROCESS_TEXT, processText));
            settle();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            try {
                command(line);
            } catch (Exception e) {
                System.out.println("! " + line + ": " + e);
            }
            settle();
        }
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
        }
        server.stop();
    }

    private void command(String line) throws Exception {
        String[] part = line.split(" ", 2);
        String rest = part.length > 1 ? part[1] : "";
        switch (part[0]) {
            case "tap":
                tap(rest, false);
                break;
            case "long":
                tap(rest, true);
                break;
            case "check": {
                // a finger's toggle: pressed while it is clicked
                CompoundButton box = (CompoundButton) find(rest);
                box.setPressed(true);
                box.performClick();
                box.setPressed(false);
                break;
            }
            case "type": {
                String[] idText = rest.split(" ", 2);
                ((EditText) find(idText[0])).setText(idText.length > 1 ? idText[1] : "");
                break;
            }
            case "pick": {
                String[] nId = rest.split(" ", 2);
                pick(Integer.parseInt(nId[0]), find(nId[1]));
                break;
            }
            case "back":
                back();
                break;
            case "up":
                up();
                break;
            case "wait":
                break;
            case "screen":
                screen();
                break;
            case "shot":
                shot(rest);
                break;
            default:
                System.out.println("? commands: tap ID, long ID, check ID, type ID TEXT, pick N ID, back, up, wait, screen, shot FILE.png, quit");
        }
    }

    private Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    // ---------------------------------------------------------------- finding views

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        roots.add(current().getWindow().getDecorView());
        roots.addAll(overlays());
        return roots;
    }

    /** Windows that services draw over other apps. */
    private List<View> overlays() {
        List<View> overlays = new ArrayList<>();
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                overlays.add(view);
            }
        }
        return overlays;
    }

    private View find(String name) {
        int id = idOf(name);
        for (View root : roots()) {
            View view = findShown(root, id);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException("no visible view with id " + name);
    }

    private int idOf(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(name.replaceFirst("^android:", ""), "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("unknown id " + name);
        }
        return id;
    }

    private static View findShown(View view, int id) {
        if (!view.isShown() || offPage(view)) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A pager's neighbouring pages lie beside the screen: only the current item's page is seen. */
    private static boolean offPage(View view) {
        if (!(view.getParent() instanceof ViewPager)) {
            return false;
        }
        ViewPager pager = (ViewPager) view.getParent();
        int current = pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
        return pager.getWidth() > 0 && Math.abs(view.getLeft() - current) >= pager.getWidth() / 2;
    }

    // ---------------------------------------------------------------- commands

    private void tap(String name, boolean longClick) {
        View view;
        try {
            view = find(name);
        } catch (IllegalArgumentException notShown) {
            // an options-menu item that is not shown as a view
            if (!longClick && idOfOrZero(name) != 0 && shadowOf(current()).clickMenuItem(idOf(name))) {
                return;
            }
            throw notShown;
        }
        view.setPressed(true);
        if (longClick) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        view.setPressed(false);
    }

    private int idOfOrZero(String name) {
        try {
            return idOf(name);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    private void pick(int n, View view) {
        if (view instanceof Spinner) {
            // as a finger's choice: the listener hears of it once the chosen row is laid out
            ((Spinner) view).setSelection(n, false);
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.setSelection(n);
            settle();
            View child = list.getChildAt(n - list.getFirstVisiblePosition());
            if (!list.performItemClick(child, n, list.getItemIdAtPosition(n)) && child.hasOnClickListeners()) {
                child.performClick();
            }
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // the picked row goes to the top where it can, so that `tap` finds its buttons first
            if (list.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(n, 0);
            } else {
                list.scrollToPosition(n);
            }
            settle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new IllegalArgumentException("no item " + n);
            }
            View item = holder.itemView;
            if (item.hasOnClickListeners()) {
                item.performClick();
            } else {
                touch(list, item);
            }
        } else if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(n);
        } else if (view instanceof TabLayout) {
            ((TabLayout) view).getTabAt(n).select();
        } else if (view instanceof ViewGroup) {
            ((ViewGroup) view).getChildAt(n).performClick();
        } else {
            throw new IllegalArgumentException("not a list: " + view);
        }
    }

    /** A finger's tap on the middle of an item, for lists that listen to touches. */
    private void touch(RecyclerView list, View item) {
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private void back() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.onBackPressed();
                return;
            }
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return;
        }
        current().onBackPressed();
    }

    private void up() {
        View toolbar = findToolbar(current().getWindow().getDecorView());
        if (toolbar != null) {
            ViewGroup group = (ViewGroup) toolbar;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ImageButton) {
                    group.getChildAt(i).performClick();
                    return;
                }
            }
        }
        shadowOf(current()).clickMenuItem(android.R.id.home);
    }

    private static View findToolbar(View view) {
        if (view instanceof androidx.appcompat.widget.Toolbar && ((androidx.appcompat.widget.Toolbar) view).getNavigationIcon() != null && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findToolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void screen() {
        Activity activity = current();
        System.out.println("activity: " + activity.getClass().getName() + "  (title: " + activity.getTitle() + ")");
        texts(activity.getWindow().getDecorView(), "  ");
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("popup:");
            texts(popup.getContentView(), "  ");
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog:");
                texts(dialog.getWindow().getDecorView(), "  ");
            }
        }
        for (View overlay : overlays()) {
            System.out.println("over other apps:");
            texts(overlay, "  ");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            System.out.println("clipboard: " + clip.getItemAt(0).coerceToText(app));
        }
        for (Class<?> service : services.keySet()) {
            System.out.println("service running: " + service.getName());
        }
        for (String intent : leftApp) {
            System.out.println("left the app: " + intent);
        }
    }

    private void texts(View view, String indent) {
        if (!view.isShown() || offPage(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            System.out.println(indent + name(view) + ": " + kind + ((TextView) view).getText());
        } else if (view instanceof CompoundButton) {
            System.out.println(indent + name(view) + ": " + (((CompoundButton) view).isChecked() ? "[x]" : "[ ]"));
        } else if (view instanceof EditText) {
            System.out.println(indent + name(view) + ": (empty, hint: " + ((EditText) view).getHint() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * The view's id name; a label without one is named by the clickable view around it, or by the
     * one that it lies on in a FrameLayout, if any.
     */
    private String name(View view) {
        if (view.getId() == View.NO_ID) {
            for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
                if (((View) parent).isClickable() && ((View) parent).getId() != View.NO_ID) {
                    return "(in " + name((View) parent) + ")";
                }
            }
            if (view.getParent() instanceof FrameLayout) {
                FrameLayout frame = (FrameLayout) view.getParent();
                for (int i = 0; i < frame.getChildCount(); i++) {
                    View under = frame.getChildAt(i);
                    if (under != view && under.isClickable() && under.getId() != View.NO_ID) {
                        return "(on " + name(under) + ")";
                    }
                }
            }
            return "-";
        }
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "-";
        }
    }

    private void shot(String file) throws Exception {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                Canvas canvas = new Canvas(bitmap);
                canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
            }
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    // ---------------------------------------------------------------- the phone's part

    /** Runs background tasks and the main looper until idle, then follows what the app started. */
    private void settle() {
        for (int round = 0; round < 50; round++) {
            int quiet = 0;
            for (int i = 0; i < 400 && quiet < 3; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
                boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() || !shadowOf(Looper.getMainLooper()).isIdle();
                quiet = busy ? 0 : quiet + 1;
                try {
                    Thread.sleep(busy ? 20 : 30);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // a second of the phone's time: delayed posts, animations
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // and a frame drawn, which moves views that slide in computeScroll (a drawer)
            View decor = stack.isEmpty() ? null : current().getWindow().getDecorView();
            if (decor != null && decor.getWidth() > 0) {
                decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (!follow()) {
                return;
            }
        }
    }

    /** Starts, finishes and stops what the app asked for; true when something changed. */
    private boolean follow() {
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            changed = true;
            Function<Intent, Intent> answer = ANSWERS.get(intent.getAction());
            if (answer != null) {
                Intent result = answer.apply(intent);
                System.out.println("(the phone answered " + intent.getAction() + (result == null ? ": cancelled)" : ": " + result.getData() + ")"));
                shadowOf(current()).receiveResult(intent, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
            } else if (isOurs(intent)) {
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    for (ActivityController<? extends Activity> controller : stack) {
                        controller.get().finish();
                    }
                    removeFinished();
                }
                start(intent);
            } else {
                String text = describe(intent);
                leftApp.add(text);
                System.out.println("(left the app: " + text + ")");
            }
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            changed = true;
            startService(intent);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            changed = true;
            stopService(classOf(intent));
        }
        for (Map.Entry<Class<?>, ServiceController<? extends Service>> entry : new ArrayList<>(services.entrySet())) {
            if (shadowOf(entry.getValue().get()).isStoppedBySelf()) {
                changed = true;
                stopService(entry.getKey());
            }
        }
        if (removeFinished()) {
            changed = true;
        }
        return changed;
    }

    private boolean isOurs(Intent intent) {
        return classOf(intent) != null;
    }

    private Class<?> classOf(Intent intent) {
        String name = null;
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
            name = intent.getComponent().getClassName();
        } else if (intent.getComponent() == null && (intent.getPackage() == null || intent.getPackage().equals(app.getPackageName()))) {
            ResolveInfo resolve = app.getPackageManager().resolveActivity(intent, 0);
            if (resolve != null && resolve.activityInfo != null && resolve.activityInfo.packageName.equals(app.getPackageName())) {
                name = resolve.activityInfo.name;
            }
        }
        try {
            return name == null ? null : Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) classOf(intent), intent);
        stack.add(controller);
        controller.setup();
        if (stack.size() > 1) {
            stack.get(stack.size() - 2).stop();
        }
        System.out.println("(opened " + controller.get().getClass().getName() + ")");
    }

    /** Destroys finished activities; the one below gets the result and comes back. */
    private boolean removeFinished() {
        boolean removed = false;
        if (ShadowTaskActivity.taskFinished) {
            ShadowTaskActivity.taskFinished = false;
            for (ActivityController<? extends Activity> controller : stack) {
                controller.get().finish();
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            removed = true;
            boolean top = i == stack.size() - 1;
            stack.remove(i);
            if (top && i > 0) {
                Activity below = stack.get(i - 1).get();
                stack.get(i - 1).restart();
                try {
                    shadowOf(below).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without startActivityForResult
                }
                stack.get(i - 1).resume();
            }
            controller.pause().stop().destroy();
            System.out.println("(closed " + activity.getClass().getName() + ")");
        }
        return removed;
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        Class<?> type = classOf(intent);
        if (type == null) {
            try {
                type = Class.forName(intent.getComponent().getClassName());
            } catch (Exception e) {
                leftApp.add("service " + describe(intent));
                return;
            }
        }
        ServiceController<? extends Service> controller = services.get(type);
        if (controller == null) {
            controller = Robolectric.buildService((Class<? extends Service>) type, intent).create();
            services.put(type, controller);
        }
        controller.withIntent(intent).startCommand(0, 1);
    }

    private void stopService(Class<?> type) {
        ServiceController<? extends Service> controller = services.remove(type);
        if (controller != null) {
            controller.destroy();
        }
    }

    private static String describe(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            return "chooser for " + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT));
        }
        StringBuilder text = new StringBuilder("action=" + intent.getAction());
        if (intent.getData() != null) text.append(" data=").append(intent.getData());
        if (intent.getType() != null) text.append(" type=").append(intent.getType());
        if (intent.getPackage() != null) text.append(" package=").append(intent.getPackage());
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                text.append(" ").append(key).append("=").append(intent.getExtras().get(key));
            }
        }
        return text.toString();
    }
}
