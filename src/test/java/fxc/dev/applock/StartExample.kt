package fxc.dev.applock

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): runs the real MainApplication under Robolectric, launches the
 * manifest's launcher activity, lets the splash timer run, prints each activity it reaches and
 * saves a picture of the last screen to target/start.png.
 *   mvn -B -q test -Dtest=StartExample [-Dstart.activity=fxc.dev.applock.ui.main.MainActivity]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("start.activity")
        var intent: Intent? = if (name.isNullOrEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        } else {
            Intent().setClassName(app, name)
        }
        var current: Activity? = null
        // Follows the started activities for 10 s of app time: the splash waits 3 s before moving on.
        for (step in 0..50) {
            while (intent != null) {
                val component = intent.component
                if (component == null) {
                    // An outside screen (settings, the store): there is no system here to open it.
                    println("asked the system for: ${intent.action} ${intent.data ?: ""}")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(component.className) as Class<Activity>
                    current = Robolectric.buildActivity(type, intent).setup().get()
                    println("reached: ${type.simpleName}")
                }
                intent = shadowOf(app).nextStartedActivity
            }
            runApp(200)
            intent = shadowOf(app).nextStartedActivity
        }
        current?.let { save(it) }
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        root.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.picture", "target/start.png"))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved: ${file.path}")
    }
}
