package fxc.dev.applock.service

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.data.repository.LocalRepository
import fxc.dev.applock.data.source.pattern.PatternDot
import fxc.dev.applock.extensions.convertToPatternDot
import fxc.dev.applock.service.notification.ServiceNotificationManager
import fxc.dev.applock.ui.overlay.view.OverlayViewLayoutParams
import fxc.dev.applock.ui.overlay.view.PatternOverlayView
import fxc.dev.applock.utils.AppUtils
import fxc.dev.applock.utils.PatternChecker
import fxc.dev.applock.utils.PermissionChecker
import fxc.dev.applock.utils.PrefUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Watches which app is in the foreground through the usage events and covers a locked app with
 * the pattern overlay until the stored pattern is drawn.
 */
@AndroidEntryPoint
class AppLockerService : Hilt_AppLockerService() {

    companion object {
        const val CHECK_INTERVAL_MS = 500L

        // Only the foreground moves of this last span are read on each check.
        const val EVENTS_WINDOW_MS = 60 * 1000L
    }

    @Inject
    lateinit var serviceNotificationManager: ServiceNotificationManager

    @Inject
    lateinit var localRepository: LocalRepository

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var windowManager: WindowManager
    private lateinit var usageStatsManager: UsageStatsManager
    private lateinit var overlayView: PatternOverlayView

    private var lockedPackages: Set<String> = emptySet()
    private var storedPattern: List<PatternDot> = emptyList()

    /**
     * The app last seen coming to the front. A lock is decided only when this changes, so an app
     * unlocked with the pattern stays open until another app comes to the front.
     */
    private var foregroundPackage: String? = null
    private var isOverlayShown = false
    private var isPermissionNotified = false

    private val checkForegroundRunnable = object : Runnable {
        override fun run() {
            checkForegroundApp()
            handler.postDelayed(this, CHECK_INTERVAL_MS)
        }
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(
            ServiceNotificationManager.NOTIFICATION_ID_SERVICE,
            serviceNotificationManager.createNotification()
        )
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        usageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

        overlayView = PatternOverlayView(this)
        if (AppUtils.isPremium()) {
            overlayView.removeAd()
        } else {
            overlayView.setBannerAd()
        }
        overlayView.observePattern { pattern ->
            if (PatternChecker.checkPatternsEqual(pattern.convertToPatternDot(), storedPattern)) {
                overlayView.notifyDrawnCorrect()
                removeOverlay()
            } else {
                overlayView.notifyDrawnWrong()
            }
        }

        localRepository.getLockedApps().onEach { apps ->
            lockedPackages = apps.map { it.packageName }.toSet()
            // The app in front may have come there before the list was read: decide it again.
            foregroundPackage = null
        }.launchIn(serviceScope)
        localRepository.getPattern().onEach { pattern ->
            storedPattern = pattern?.patternMetadata?.pattern ?: emptyList()
        }.launchIn(serviceScope)

        handler.post(checkForegroundRunnable)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        handler.removeCallbacks(checkForegroundRunnable)
        serviceScope.cancel()
        removeOverlay()
        super.onDestroy()
    }

    private fun checkForegroundApp() {
        // Without both permissions nothing can be watched or covered: ask for them once.
        if (!PermissionChecker.isAllPermissionChecked(this)) {
            if (!isPermissionNotified) {
                serviceNotificationManager.showPermissionNotification()
                isPermissionNotified = true
            }
            return
        }
        isPermissionNotified = false

        val currentPackage = getForegroundPackage() ?: return
        if (currentPackage == foregroundPackage) return
        foregroundPackage = currentPackage

        if (currentPackage != packageName && lockedPackages.contains(currentPackage)) {
            showOverlay(currentPackage)
        } else {
            removeOverlay()
        }
    }

    /**
     * The package of the last app moved to the foreground in the events window, or null when no
     * app moved there in that span.
     */
    private fun getForegroundPackage(): String? {
        val now = System.currentTimeMillis()
        val events = usageStatsManager.queryEvents(now - EVENTS_WINDOW_MS, now) ?: return null
        val event = UsageEvents.Event()
        var lastPackage: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                lastPackage = event.packageName
            }
        }
        return lastPackage
    }

    private fun showOverlay(lockedPackage: String) {
        // Re-attached for each locked app so it starts with a fresh prompt, grid and background.
        removeOverlay()
        overlayView.setAppPackageName(lockedPackage)
        overlayView.setHiddenDrawingMode(PrefUtils.hiddenDrawingMode)
        windowManager.addView(overlayView, OverlayViewLayoutParams.INSTANCE.get())
        isOverlayShown = true
    }

    private fun removeOverlay() {
        if (isOverlayShown) {
            windowManager.removeView(overlayView)
            isOverlayShown = false
        }
    }
}
