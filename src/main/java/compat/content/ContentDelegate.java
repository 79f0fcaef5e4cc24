/*
 * Wraps one delegate object and, by the integer type chosen at construction, serves as one of many
 * adapters: main-thread Handler, response-delivery executor, insets builder, splash screen,
 * ContentInfo and InputContentInfo wrappers, menu hover and selection listeners, a
 * spring-animation frame loop, a migration map, factories and a network call. Constructors pick
 * the delegate from type and Build.VERSION.SDK_INT, often nesting another ContentDelegate on newer
 * SDKs and a fallback class on older ones. Every method casts delegate to the class its role
 * expects, so calling a method meant for another type fails with ClassCastException. commitContent
 * links the input-content and ContentInfo roles: it builds a type 9 builder from a type 15 input
 * and hands the result to the delegate view.
 */
package compat.content;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.util.Preconditions;

import animation.FrameAnimationHandler;
import animation.FrameCallback;
import animation.FrameCallbackProvider;
import animation.MassState;
import animation.Spring;
import animation.SpringAnimator;
import kotlin.jvm.internal.Intrinsics;
import client.ClientProvider;
import clock.TimeProvider;
import coordinator.CoordinatorParams;
import delivery.HandlerExecutor;
import delivery.RequestError;
import delivery.ResponseResult;
import deps.Dependency;
import emoji.TextViewHelperBase;
import emoji.TextViewHelperEnabled;
import factory.InstanceFactory;
import hash.DigestHolder;
import holder.DependencyPair;
import inputcompat.InputContentInfoImpl;
import loader.ByteArrayConverter;
import menu.CascadingPopup;
import menu.HoverDispatchTask;
import menu.MenuBuilderCallback;
import menu.MenuModel;
import menu.MenuPresenterCallback;
import menu.ShownMenuInfo;
import menu.SubMenuModel;
import migration.SchemaMigration;
import request.NetworkRequest;
import splash.SplashScreenImpl;
import splash.SplashScreenImpl31;
import tasks.TaskRunnable;
import transport.TransportComponent;
import transport.TransportUploader;
import transport.UploadGuard;
import transport.UploadScheduler;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoBuilderBase;
import viewcompat.ContentInfoHolder;
import viewcompat.ContentInfoImpl;
import viewcompat.InsetsBuilder;
import viewcompat.InsetsBuilder20;
import viewcompat.InsetsBuilder29;
import viewcompat.InsetsBuilder30;
import viewcompat.InsetsValue;
import viewcompat.MenuItemProvider;
import viewcompat.ViewFlags;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * One class carries every role, so the same interface method can mean different things; build,
 * getDescription and create switch on type to decide which delegate class to call.
 */
public class ContentDelegate implements MenuItemHoverListener, MenuPresenterCallback, MenuBuilderCallback, ActionMenuView.OnMenuItemClickListener, WindowInsetsListener,
        ContentInfoBuilder, ContentInfoImpl, InputContentInfoImpl, InstanceFactory, ByteArrayConverter {

    // Selects which role this instance plays; several methods switch on it.
    public final int type;
    /**
     * Its runtime class depends on type, e.g. HashMap for 18, Handler for 21, ArrayDeque for any
     * type the int constructor does not list.
     */
    public Object delegate;

    /**
     * Stores the delegate as given; nothing checks that it matches type, so a mismatch shows up
     * only at the first cast.
     */
    public ContentDelegate(Object main, int type) {
        this.type = type;
        delegate = main;
    }

    /**
     * Type 22: postError and postResponse cast the delegate to Executor, so their delivery tasks
     * run through this HandlerExecutor.
     */
    public ContentDelegate(Handler handler) {
        type = 22;
        delegate = new HandlerExecutor(this, handler);
    }

    /**
     * The reflective exceptions in the throws clause are all caught inside case 21, so callers see
     * only unchecked ones.
     */
    public ContentDelegate(int type) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.type = type;
        switch (type) {
            case 18:
                delegate = new HashMap<>();
                return;
            case 21: {
                // Case 21 builds an asynchronous Handler on the main looper, whose messages are
                // not held back by synchronization barriers.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // API 28 and up offer Handler.createAsync; older versions reach the three-argument
                // constructor by reflection, passing true for async.
                if(Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    try {
                        Constructor constructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});

                        handler = (Handler) constructor.newInstance(new Object[]{mainLooper, null, Boolean.valueOf(true)});
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the hidden constructor cannot be reached, a plain synchronous
                        // main-looper Handler is used, so posting still works without the async
                        // flag.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);

                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor itself is unwrapped: runtime
                        // exceptions and errors are rethrown unchanged, and any other cause is
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if(cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }

                        if(cause instanceof Error) {
                            throw (Error) cause;
                        }

                        throw new RuntimeException(cause);
                    }
                }

                delegate = handler;
                return;
            }
            case 12: {
                // Case 12 picks the newest builder the running SDK supports; API 29 gets
                // InsetsBuilder29 and API 19 the base InsetsBuilder. getInsets later builds from
                // it.
                if (Build.VERSION.SDK_INT >= 30) {
                    delegate = new InsetsBuilder30();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    delegate = new InsetsBuilder29();
                } else if (Build.VERSION.SDK_INT >= 20) {
                    delegate = new InsetsBuilder20();
                } else {
                    delegate = new InsetsBuilder();
                }
                return;
            }
            default:
                // Any type not listed above, 18, 21 or 12, ends up with an empty ArrayDeque.
                delegate = new ArrayDeque<>();
                break;

        }
    }

    /**
     * Only valid on a type 12 instance.
     */
    public InsetsValue getInsets() {
        return ((InsetsBuilder)this.delegate).build();
    }

    /**
     * Type 8 picks the API 31 splash implementation on 31 and up, and calls install() at once, so
     * constructing this object also installs the splash screen.
     */
    public ContentDelegate(Activity context) {
        type = 8;
        // A null activity fails here, before any implementation is created.
        Intrinsics.checkNotNull(context, "ctx");

        delegate = Build.VERSION.SDK_INT >= 31
                ? new SplashScreenImpl31(context)
                : new SplashScreenImpl(context);
        ((SplashScreenImpl)delegate).install();
    }

    /**
     * Type 17: enabled false gives TextViewHelperBase and true gives TextViewHelperEnabled; a null
     * view is rejected first.
     */
    public ContentDelegate(TextView view, boolean enabled) {
        type = 17;
        Preconditions.checkNotNull(view, "textView cannot be null");
        if (!enabled) {
            delegate = new TextViewHelperBase(view);
        } else {
            delegate = new TextViewHelperEnabled(view);
        }
    }

    /**
     * Type 22 only. The error is wrapped in a ResponseResult and delivered on the executor, like a
     * normal response but with no follow-up runnable.
     */
    public void postError(NetworkRequest request, RequestError error) {
        request.addMarker("post-error");
        Executor response = (Executor) delegate;
        ResponseResult response1 = new ResponseResult(error);
        response.execute(new TaskRunnable(request, response1, null, 8, null));
    }

    /* Deliver a response for the Request. */
    public void postResponse(NetworkRequest request, ResponseResult response, Runnable runnable) {
        // The flag is written under the request's own lock, so other code that reads it under that
        // lock sees it before the delivery task runs.
        synchronized(request.lock) {
            request.responseDelivered = true;
        }

        request.addMarker("post-response");
        ((Executor) delegate).execute(new TaskRunnable(request, response, runnable, 8, null));
    }

    @Override
    public Class getBufferType() {
        return ByteBuffer.class;
    }

    @Override
    public Object wrapBuffer(byte[] Buffer) {
        return ByteBuffer.wrap(Buffer);
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((ActionMenuPresenter) delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel subMenu) {
        ActionMenuPresenter m2 = (ActionMenuPresenter) delegate;
        if (subMenu == m2.menu) return false;
        ((SubMenuModel) subMenu).item.getClass();
        MenuPresenterCallback callback = ((ActionMenuPresenter) delegate).callback;
        return callback != null ? callback.onOpenSubMenu(subMenu) : false;
    }

    @Override
    public ContentInfoHolder build() {
        switch (type) {
            case 9:
                return ((ContentInfoBuilder) delegate).build();
            default:
                ContentInfo contentInfo = ((ContentInfo.Builder) delegate).build();
                return new ContentInfoHolder(new ContentDelegate(contentInfo));

        }
    }

    @Override
    public void setLinkUri2(Uri linkUri) {
        ((ContentInfo.Builder) delegate).setLinkUri(linkUri);

    }

    @Override
    public void setFlags2(int flags) {
        ((ContentInfo.Builder) delegate).setFlags(flags);

    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) delegate).setExtras(extras);
    }


    @Override
    public ClipData getClip() {
        return ((ContentInfo) delegate).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) delegate).getFlags();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) delegate).getSource();
    }


    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) delegate;
    }

    /**
     * Pending hover tasks are posted with their menu as the token, so this cancels only the
     * delayed dispatch for the menu the pointer left.
     */
    @Override
    public void onItemHoverExit(MenuModel menu,
                  MenuItem item) {
        ((CascadingPopup) delegate).hoverHandler.removeCallbacksAndMessages(menu);

    }

    /**
     * Works on a CascadingPopup delegate. Clearing with a null token drops every pending hover
     * task, then the hovered menu is located among the menus on screen; if it is not there,
     * nothing is posted.
     */
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItem menuItem) {

        CascadingPopup _this = ((CascadingPopup) delegate);
        _this.hoverHandler.removeCallbacksAndMessages(null);
        int i = 0;
        final int count = _this.showingMenus.size();
        for (; i < count; i++) {
            if (menu == ((ShownMenuInfo) _this.showingMenus.get(i)).menu) {
                break;
            }
        }
        if (i >= count) {
            i = -1;
        }
        if (i == -1) {
            // The menu isn't opened, just return.
            return;
        }
        // The entry after the hovered menu is passed to the task, or null when the hovered menu is
        // last; with three menus shown, hovering index 1 passes index 2 and hovering index 2
        // passes null.
        final int nextIndex = i + 1;
        ShownMenuInfo nextInfo = nextIndex < _this.showingMenus.size()
                ? (ShownMenuInfo) _this.showingMenus.get(nextIndex) : null;

        final long uptime = SystemClock.uptimeMillis();
        // Dispatch the hover 200 ms from now unless another hover cancels it first.
        Runnable runnable = new HoverDispatchTask(this, nextInfo, menuItem, menu, 0);
        final long closeTime = uptime + 200L;
        // Uses the menu as the token so onItemHoverExit for the same menu can cancel it.
        _this.hoverHandler.postAtTime(runnable, menu, closeTime);
    }

    /**
     * Stores the new insets, updates the status bar background flag and requests a layout.
     */
    @Override
    public InsetsValue onApplyWindowInsets(View v, InsetsValue insets) {
        // Works on a CoordinatorLayout delegate and does nothing if the insets equal the last
        // stored ones. A positive top inset turns on the status bar background; willNotDraw is set
        // only when there is neither a top inset nor a background, so onDraw can be skipped.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            int new_ = insets.getTopInset();
            boolean newHeight = new_ > 0;
            coordinatorLayout.drawStatusBarBackground = newHeight;
            coordinatorLayout.setWillNotDraw(!newHeight && coordinatorLayout.getBackground() == null);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();

                for (int i = 0; i < childCount; ++i) {
                    View childView = coordinatorLayout.getChildAt(i);
                    if (ViewFlags.getFitsSystemWindows(childView) && ((CoordinatorParams) childView.getLayoutParams()).behavior != null && insets.isConsumed()) {
                        break;
                    }
                }
            }

            // A layout pass is requested only when the insets changed.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }


    /**
     * Offers the item to the toolbar's menu providers first, then to its window callback.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ActionMenuView.OnMenuItemClickListener vc = ((ActionMenuView) delegate).onMenuItemClickListener;
        if (vc != null) {
            ContentDelegate listener = (ContentDelegate) ((ActionMenuView) delegate).onMenuItemClickListener;
            Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) listener.delegate).menuHostHelper.menuProviders).iterator();
            boolean handled = false;
            while (iterator.hasNext()) {
                if (((MenuItemProvider) iterator.next()).onMenuItemSelected(item)) {
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                Toolbar.OnMenuItemClickListener toolbarListener = ((Toolbar) listener.delegate).onMenuItemClickListener;
                handled = toolbarListener != null
                        ? ((ToolbarCallbackAdapter) toolbarListener).host.windowCallback.onMenuItemSelected(0, item)
                        : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // The mode change is forwarded only when a builder callback is set.
        if (((ActionMenuView) delegate).menuBuilderCallback != null) {
            ((ActionMenuView) delegate).menuBuilderCallback.onMenuModeChange(menu);
        }
    }


    /**
     * Runs one frame of a FrameAnimationHandler delegate: one frame time is taken for all
     * callbacks, each ready spring is stepped and written to its property, removed slots are
     * compacted, and the next frame is requested while any callbacks remain.
     */
    public void advanceAnimations() {
        ((FrameAnimationHandler) delegate).currentFrameTime = SystemClock.uptimeMillis();
        FrameAnimationHandler _this = ((FrameAnimationHandler) delegate);
        long frameTime = ((FrameAnimationHandler) delegate).currentFrameTime;
        long uptimeMillis = SystemClock.uptimeMillis();
        for (int i = 0; i < _this.callbacks.size(); i++){
            FrameCallback callback=(FrameCallback)_this.callbacks.get(i);
            // Null slots are removed callbacks; they are skipped here and compacted after the
            // loop.
            if(callback==null){
                continue;
            }
            Long startAt=(Long)_this.delayedStartTimes.getOrDefault(callback, null);
            boolean isReady=true;
            if(startAt!=null){
                // A delayed callback waits while its start time is at or after now; with startAt
                // 1000 it waits at uptime 1000 and runs at 1001, when its entry is removed.
                if(!(startAt>=uptimeMillis)){
                    _this.delayedStartTimes.remove(callback);
                }
                else isReady = false;
            }
            if(!isReady){
                continue;
            }
            // Every ready callback is cast to SpringAnimator, so only spring animations can be
            // registered.
            SpringAnimator springAnimation=(SpringAnimator)callback;
            long lastTime=springAnimation.lastFrameTime;
            // On the first frame only the time is recorded and the current value pushed, so the
            // next delta runs from a real frame.
            if (lastTime == 0L) {

                springAnimation.lastFrameTime = frameTime;
                springAnimation.setPropertyValue(springAnimation.value);
            } else {
                long deltaT=frameTime-lastTime;
                springAnimation.lastFrameTime=frameTime;
                boolean isConverged=false;
                // An end request skips physics: any pending target is applied first, then the
                // value jumps to the final position with zero velocity and the animation counts as
                // converged.
                if(springAnimation.endRequested){
                    float value=springAnimation.pendingPosition;
                    // Float.MAX_VALUE marks that no pending target is set.
                    if (value != Float.MAX_VALUE) {
                        Spring spring = springAnimation.spring;

                        double pendingValue = (double)value;
                        spring.finalPosition = pendingValue;
                        springAnimation.pendingPosition = Float.MAX_VALUE;
                    }

                    springAnimation.value = (float)springAnimation.spring.finalPosition;
                    springAnimation.velocity = 0.0F;
                    springAnimation.endRequested = false;
                    isConverged=true;
                }
                else { if (springAnimation.pendingPosition != Float.MAX_VALUE) {
                    Spring spring = springAnimation.spring;
                    double finalPosition = spring.finalPosition;
                    double c2 = (double) springAnimation.value;
                    double c3 = (double) springAnimation.velocity;
                    long halfDeltaT = deltaT / 2L;
                    MassState position = spring.updateValues(c2, c3, halfDeltaT);
                    spring = springAnimation.spring;
                    spring.finalPosition = (double) springAnimation.pendingPosition;
                    springAnimation.pendingPosition = Float.MAX_VALUE;
                    position = spring.updateValues(position.value, position.velocity, halfDeltaT);
                    springAnimation.value = position.value;
                    springAnimation.velocity = position.velocity;
                } else {
                    MassState position = springAnimation.spring.updateValues((double) springAnimation.value, (double) springAnimation.velocity, deltaT);
                    springAnimation.value = position.value;
                    springAnimation.velocity = position.velocity;
                }

                // Keeps the value within the finite float range before the convergence check.
                springAnimation.value = Math.max(springAnimation.value, -Float.MAX_VALUE);
                springAnimation.value = Math.min(springAnimation.value, Float.MAX_VALUE);

                Spring spring = springAnimation.spring;
                // Converged only when velocity and distance to the target are both under the
                // spring's thresholds; the value then snaps to the target exactly.
                if (Math.abs(springAnimation.velocity) < spring.velocityThreshold
                        && Math.abs(springAnimation.value - (float) spring.finalPosition) < spring.valueThreshold) {
                    springAnimation.value = (float) springAnimation.spring.finalPosition;
                    springAnimation.velocity = 0.0F;
                    isConverged= true;
                }

                 }
                springAnimation.value = Math.min(springAnimation.value, Float.MAX_VALUE);
                springAnimation.value = Math.max(springAnimation.value, -Float.MAX_VALUE);
                springAnimation.setPropertyValue(springAnimation.value);

                // The animation ends only after its final value has been written to the property.
                if (isConverged) {
                    springAnimation.endAnimation(false);
                }
            }
        }
        if (_this.listDirty) {
            // Compacting runs after the loop so indices stay valid during iteration; walking
            // backwards keeps unvisited entries from shifting.
            for (int i = _this.callbacks.size() - 1; i >= 0; i --) {
                if (_this.callbacks.get(i) == null) {
                    _this.callbacks.remove(i);
                }
            }
            _this.listDirty = false;
        }
        if (((FrameAnimationHandler) delegate).callbacks.size() > 0) {
            FrameAnimationHandler _this2 = ((FrameAnimationHandler) delegate);
            // The frame provider is created lazily on first need and reused afterwards.
            if (_this2.provider == null) {
                _this2.provider = new FrameCallbackProvider(_this2.dispatcher);
            }
            _this2.provider.postFrameCallback();
        }
    }

    /**
     * Type 8 only; returns the splash implementation's view.
     */
    public View getView() {
        return ((SplashScreenImpl) delegate).getView();
    }

    @Override
    public Object create() {
        switch (type) {
            case 25: {
                DependencyPair pair = (DependencyPair) delegate;
                return new TransportComponent((ClientProvider) pair.first, (TimeProvider) pair.second);
            }
            case 26: {
                PartHolder deps = (PartHolder) delegate;
                return new TransportUploader((Dependency) deps.a, (Dependency) deps.b, (Dependency) deps.c,
                        (Dependency) deps.d, (UploadScheduler) deps.e, (UploadGuard) deps.f, (TimeProvider) deps.g);
            }
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // The checked lookup failure becomes unchecked, so create declares no
                    // exceptions.
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Type 14 only: returns the platform object that commitContent stores in the options bundle.
     */
    @Override
    public Object getInputContentInfo() {
        return (InputContentInfo) delegate;
    }

    @Override
    public ClipDescription getDescription() {
        // Type 14 calls the platform object directly; other types (15) forward to their nested
        // impl, a type 14 ContentDelegate on API 25 and up or a TaskExecutor below it.
        switch (type) {
            case 14:
                return ((InputContentInfo) delegate).getDescription();
            default:
                return ((InputContentInfoImpl) delegate).getDescription();
        }
    }

    @Override
    public Uri getContentUri2() {
        switch (type) {
            case 14:
                return ((InputContentInfo) delegate).getContentUri();
            default:
                return ((InputContentInfoImpl) delegate).getContentUri2();
        }
    }

    @Override
    public void requestPermission2() {
        switch (type) {
            case 14:
                ((InputContentInfo) delegate).requestPermission();
                break;
            default:
                ((InputContentInfoImpl) delegate).requestPermission2();
        }
    }

    @Override
    public Uri getLinkUri2() {
        switch (type) {
            case 14:
                return ((InputContentInfo) delegate).getLinkUri();
            default:
                return ((InputContentInfoImpl) delegate).getLinkUri2();
        }
    }


    @Override
    public String toString() {
        switch (type) {
            case 11:
                // Only type 11 gets the wrapped ContentInfo in its text; other types use Object's
                // default.
                return "ContentInfoCompat{" + ((ContentInfo) delegate) + "}";
            default: return super.toString();
        }

    }


    /**
     * Type 18 only. Migrations are kept as start version to a TreeMap of end version to migration;
     * a second migration with the same start and end replaces the first, after a warning.
     */
    public void addMigration(SchemaMigration migration) {
        final int start = migration.startVersion;
        final int end   = migration.endVersion;
        TreeMap<Integer, SchemaMigration> targetMap =
                (TreeMap<Integer, SchemaMigration>) ((HashMap) delegate).get(start);
        if (targetMap == null) {
            targetMap = new TreeMap<>();
            ((HashMap) delegate).put(start, targetMap);
        }
        SchemaMigration existing = targetMap.get(end);
        if (existing != null) {
            android.util.Log.w("ROOM", "Overriding migration " + existing
                    + " with " + migration);
        }
        targetMap.put(end, migration);
    }

    /**
     * Greedy walk from start: on upgrade it takes the largest target above the current version and
     * not past end, on downgrade the smallest below current and not below end. With 1→2, 2→3 and
     * 1→3 registered, upgrading 1 to 3 adds only 1→3. start equal to end returns the list
     * unchanged.
     */
    public List collectMigrations(List migrations, boolean upgrade, int start, int end) {
        boolean keepSearching;
        int migrationEnd = start;
        do {
            if (upgrade) {
                if (migrationEnd >= end) {
                    return migrations;
                }
            } else if (migrationEnd <= end) {
                return migrations;
            }
            TreeMap<Integer, SchemaMigration> targetNodes =
                    (TreeMap<Integer, SchemaMigration>) ((HashMap) delegate).get(migrationEnd);
            if (targetNodes == null) {
                // No migration leaves this version, so no path exists; steps already appended stay
                // in the caller's list.
                return null;
            }
            Set<Integer> keySet
                    = upgrade ? targetNodes.descendingKeySet() : targetNodes.keySet();
            keepSearching = false;
            for (int targetVersion : keySet) {
                if (upgrade) {
                    if (targetVersion <= migrationEnd || targetVersion > end) {
                        continue;
                    }
                } else if (targetVersion < end || targetVersion >= migrationEnd) {
                    continue;
                }
                migrations.add(targetNodes.get(targetVersion));
                migrationEnd = targetVersion;
                keepSearching = true;
                break;
            }
        } while (keepSearching);
        // Reached when a version has migrations but none moves toward end.
        return null;
    }


    /**
     * Type 11: a null ContentInfo throws here instead of at first use.
     */
    public ContentDelegate(ContentInfo contentInfo) {
        type = 11;
        delegate = Objects.requireNonNull(contentInfo);
    }

    /**
     * Type 14: anything that is not a platform InputContentInfo fails at this cast.
     */
    public ContentDelegate(Object inputContentInfo) {
        type = 14;
        delegate = (InputContentInfo) inputContentInfo;
    }

    public ContentDelegate(Uri contentUri, ClipDescription description, Uri linkUri, int type) {
        this.type = type;
        switch (type) {
            case 15:
                // Type 15 nests a type 14 wrapper on API 25 and up and a TaskExecutor below it;
                // type 14 builds the platform InputContentInfo directly.
                delegate = Build.VERSION.SDK_INT >= 25 ? new ContentDelegate(contentUri, description, linkUri, 14) : new TaskExecutor(contentUri, description, linkUri, 6, null);
                break;
            default:
                delegate = new InputContentInfo(contentUri, description, linkUri);
        }
    }

    public ContentDelegate(ClipData clip, int source, int type) {
        this.type = type;
        // Type 10 holds the platform ContentInfo.Builder; any other type (9) nests a type 10
        // instance on API 31 and up, or ContentInfoBuilderBase below it.
        if (type != 10) {
            if (Build.VERSION.SDK_INT >= 31) {
                delegate = new ContentDelegate(clip, source, 10);
            } else {
                delegate = new ContentInfoBuilderBase(clip, source);
            }
            return;
        }
        delegate = new ContentInfo.Builder(clip, source);
    }

    /**
     * The delegate must be a View. On API 25 and up with the read-URI grant flag, permission is
     * requested first and a failure returns false. The options bundle is copied before the
     * framework object is added, so the caller's bundle is not changed.
     */
    public boolean commitContent(
            ContentDelegate inputContentInfo,
            int flags,
            Bundle opts) {
        if (Build.VERSION.SDK_INT >= 25) {
            if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    inputContentInfo.requestPermission2();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat",
                            "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }

                final InputContentInfo inputContentInfoFwk =
                        (InputContentInfo) ((InputContentInfoImpl) inputContentInfo.delegate).getInputContentInfo();
                opts = opts == null ? new Bundle() : new Bundle(opts);
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoFwk);
            }
        }
        // Builds a type 9 ContentInfo from a ClipData of the input's description and URI, then
        // adds the link URI and options.
        final ContentDelegate contentInfoCompat = new ContentDelegate(
                new ClipData(inputContentInfo.getDescription(),
                        new ClipData.Item(inputContentInfo.getContentUri2())), 2, 9);
        ((ContentInfoBuilder) contentInfoCompat.delegate).setLinkUri2(inputContentInfo.getLinkUri2());
        ((ContentInfoBuilder) contentInfoCompat.delegate).setExtras(opts);
        // Returns true only when performReceiveContent returns null.
        return ViewHelper.performReceiveContent((View) this.delegate,
                contentInfoCompat.build()) == null;
    }

    /**
     * Type 23 wraps the URL connection stack that performRequest uses.
     */
    public ContentDelegate(http.UrlConnectionStack stack) {
        type = 23;
        delegate = stack;
    }

    /**
     * Type 23, the request queue's network: runs the request on the stack. A failed connection or a
     * status outside 200-299 is thrown as a RequestError.
     */
    public ResponseResult performRequest(NetworkRequest request) throws RequestError {
        // An IOException becomes a RequestError with status 0; any status from 200 to 299
        // inclusive is returned, so a 404 is thrown as "HTTP 404" with code 404.
        ResponseResult raw;
        try {
            raw = ((http.UrlConnectionStack) delegate).execute(request);
        } catch (java.io.IOException e) {
            throw new RequestError(e.toString(), e, 0);
        }
        if (raw.statusCode < 200 || raw.statusCode > 299) {
            throw new RequestError("HTTP " + raw.statusCode, null, raw.statusCode);
        }
        return raw;
    }
}
