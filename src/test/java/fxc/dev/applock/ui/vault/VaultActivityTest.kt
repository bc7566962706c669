/*
 * Exercises the vault end to end under Robolectric. A MediaStore provider defined in the test
 * serves rows for files the test writes into a temporary DCIM/Camera folder, and the main screen's
 * vault card opens the vault. Each test picks a media tab, presses + and grants the media
 * permissions it asks for to reach the media list. hide selects rows, presses Done, waits for the
 * progress dialog and for the list to finish, then brings the vault back; page and rows read its
 * pages and repository rows. Tests then check hidden files, restores written back through the
 * provider, a refused insert, an empty selection, the media viewer and the video tab.
 */
package fxc.dev.applock.ui.vault

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import fxc.dev.applock.R
import fxc.dev.applock.adapter.media.MediaImageAdapter
import fxc.dev.applock.common.encryptor.CryptoProcess
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.data.source.vault.VaultMediaEntity
import fxc.dev.applock.extensions.SingleClick
import fxc.dev.applock.runApp
import fxc.dev.applock.ui.main.MainActivity
import fxc.dev.applock.ui.vault.fragment.VaultListFragment
import fxc.dev.applock.ui.vault.media.MediaListActivity
import fxc.dev.applock.ui.vault.media_view.MediaViewActivity
import fxc.dev.applock.widgets.dialog.alert.TAlertDialog
import fxc.dev.applock.widgets.dialog.progess.ProgressDialog
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The vault from the main screen's vault card, over a gallery of files the test writes and rows
 * a MediaStore provider hands out.
 */
@RunWith(RobolectricTestRunner::class)
class VaultActivityTest {

    /** MediaStore for the test: a row per gallery file; inserts (restored media) are kept. */
    class Gallery : ContentProvider() {
        /**
         * Files listed by image queries; a query on any URI other than the video one gets this
         * list.
         */
        val images = mutableListOf<File>()
        /**
         * Files listed only when the query URI is the external video content URI.
         */
        val videos = mutableListOf<File>()
        /**
         * The values of each accepted insert, in order; the list's size after an insert becomes
         * the new row's id.
         */
        val inserted = mutableListOf<ContentValues>()
        /**
         * Every cursor handed out, so a test can check that all of them were closed.
         */
        val cursors = mutableListOf<Cursor>()
        /**
         * When true, insert returns null and records nothing.
         */
        var full = false

        /**
         * Projection, selection, arguments and sort order are all ignored: every query returns all
         * files of the chosen kind, with these six columns.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE,
                MediaStore.Images.Media.DESCRIPTION, MediaStore.Video.Media.ALBUM,
                MediaStore.Video.Media.DURATION, MediaStore.MediaColumns.DATE_MODIFIED)).apply {
                val files = if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) videos else images
                // Each row has the file path, the name without its extension, no description,
                // album Camera, a duration of 90000 ms and modified time 1; photo1.jpg gets the
                // title photo1.
                files.forEach { addRow(arrayOf<Any?>(it.path, it.nameWithoutExtension, null, "Camera", 90_000L, 1L)) }
            }.also { cursors += it }

        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            if (full) return null
            inserted += values!!
            // The first accepted insert into the images URI returns .../images/media/1, the URI
            // the restore test registers its output stream for.
            return ContentUris.withAppendedId(uri, inserted.size.toLong())
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Delete and update change nothing and report 0 rows.
         */
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * A new temporary folder for each test holds the camera files.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var gallery: Gallery
    private lateinit var camera: File
    /**
     * One controller for the whole test: it is stopped while the media list is in front and
     * restarted by hide.
     */
    private lateinit var vault: ActivityController<VaultActivity>

    @Before
    fun openTheVaultFromTheMainScreen() {
        // Registers the provider under MediaStore's authority, so the app's MediaStore queries and
        // inserts reach it.
        gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        camera = tmp.newFolder("DCIM", "Camera")
        // Three images, photo0.jpg to photo2.jpg, each holding its own name as text, so moved or
        // restored bytes can be compared with the file name.
        gallery.images += (0..2).map { File(camera, "photo$it.jpg").apply { writeText(name) } }
        // Notifications were allowed on the first open, so the main screen asks for nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The media permissions start denied, so pressing + in the vault asks for them and
        // openMediaList answers the request.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // press resets the double-tap guard before tapping the vault card; the vault is then built
        // from the intent the tap started.
        press(main.findViewById(R.id.cl_vault)!!)
        runApp(1000) { shadowOf(app).peekNextStartedActivity() != null }
        vault = Robolectric.buildActivity(VaultActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        runApp(1000)
    }

    /** Picks the tab, presses + and allows the media permissions it asks for. */
    private fun openMediaList(tabId: Int): ActivityController<MediaListActivity> {
        // The tab id, such as R.id.action_image, chooses which media type + will list.
        vault.get().findViewById<View>(tabId)!!.performClick()
        click(vault.get().findViewById(R.id.fab_add)!!)
        // Robolectric records the vault's last permission request. The test grants those
        // permissions, then reports them to the activity with IntArray(n), whose zeros equal
        // PERMISSION_GRANTED.
        val ask = shadowOf(vault.get()).lastRequestedPermission
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        vault.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
        runApp(1000) { shadowOf(app).peekNextStartedActivity() != null }
        // The vault is paused and stopped while the list is in front; hide later restarts it.
        vault.pause().stop()
        val list = Robolectric.buildActivity(MediaListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The list counts as ready once its RecyclerView has at least one child view.
        runApp(3000) { list.get().findViewById<RecyclerView>(R.id.rv_media)!!.childCount > 0 }
        return list
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * then fails.
     */
    private fun item(rv: RecyclerView, position: Int, id: Int): View =
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)!!

    /** The app's buttons drop a click that comes soon (in wall time) after another one. */
    private fun press(view: View) {
        // Zeroing the last click time makes the guard treat the previous click as long past.
        SingleClick.sLastClickTime = 0
        view.performClick()
    }

    private fun click(view: View) {
        press(view)
        runApp(700)
    }

    /** Selects the given rows of the list, presses Done and goes back to the vault. */
    private fun hide(list: ActivityController<MediaListActivity>, id: Int, vararg positions: Int) {
        // Each position gets its own click, with the guard reset and a 700 ms wait, to select that
        // row. id is the tappable view inside a row: cl_thumb for images, cl_content for videos.
        positions.forEach { click(item(list.get().findViewById(R.id.rv_media)!!, it, id)) }
        press(list.get().findViewById(R.id.btn_right)!!)
        // Runs pending fragment transactions, so the progress dialog shown by Done is in the
        // fragment list before the check.
        list.get().supportFragmentManager.executePendingTransactions()
        assertTrue(list.get().supportFragmentManager.fragments.any { it is ProgressDialog })
        // Hiding counts as done when the list finishes itself; up to 10 s is allowed.
        runApp(10_000) { list.get().isFinishing }
        assertTrue(list.get().isFinishing)
        list.pause().stop().destroy()
        // Restart and resume bring the stopped vault back so that its pages can show the new rows.
        vault.restart().resume()
        runApp(2000)
    }

    /**
     * The vault page whose media_type argument is the type's name; single() fails if no page or
     * more than one page matches.
     */
    private fun page(type: MediaType) = vault.get().supportFragmentManager.fragments
        .filterIsInstance<VaultListFragment>().single { it.arguments?.getString("media_type") == type.name }

    /**
     * Any vault page's view model gives the repository; getVaults(type) is asked for one type, and
     * first() takes its current rows.
     */
    private fun rows(type: MediaType) = runBlocking {
        vault.get().supportFragmentManager.fragments.filterIsInstance<VaultListFragment>().first()
            .viewModel.vaultRepository.getVaults(type).first()
    }

    @Test
    fun hidingTwoImagesMovesThemIntoTheVault() {
        val list = openMediaList(R.id.action_image)
        // Hides rows 0 and 2, so photo1 stays in the gallery.
        hide(list, R.id.cl_thumb, 0, 2)

        assertEquals(listOf(false, true, false), gallery.images.map { it.exists() })
        val rows = rows(MediaType.IMAGE)
        assertEquals(setOf(gallery.images[0].path, gallery.images[2].path), rows.map { it.originalPath }.toSet())
        rows.forEach {
            // The file at encryptedPath reads back as the text the test wrote into the original,
            // which is its file name; the preview file is not empty.
            assertEquals(it.originalFileName, File(it.encryptedPath).readText())
            assertTrue(File(it.encryptedPreviewPath).length() > 0)
        }
        assertEquals(2, page(MediaType.IMAGE).binding.rvMedia.adapter!!.itemCount)
        assertEquals(View.GONE, page(MediaType.IMAGE).binding.tvEmpty.visibility)
        // Every cursor the provider handed out is closed; isNotEmpty keeps the check from passing
        // when no query was made.
        assertTrue(gallery.cursors.isNotEmpty() && gallery.cursors.all { it.isClosed })
    }

    @Test
    fun restoringOneBringsItBackToTheGalleryAndRemovesItsRow() {
        // Two images are hidden, so one remains on the page after the restore.
        hide(openMediaList(R.id.action_image), R.id.cl_thumb, 0, 1)
        val restored = ByteArrayOutputStream()
        // Robolectric's content resolver gives this stream to whoever opens .../images/media/1 for
        // writing, the URI the provider returns for its first insert.
        shadowOf(app.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), restored)
        val rv = page(MediaType.IMAGE).binding.rvMedia
        // Row 0 is read before the restore so that its paths can still be checked afterwards.
        val chosen = (rv.adapter as MediaImageAdapter).getItem(0) as VaultMediaEntity

        // Tapping a vault row opens a confirmation dialog as a child fragment of the page;
        // btnRight confirms it.
        click(item(rv, 0, R.id.cl_thumb))
        val ask = page(MediaType.IMAGE).childFragmentManager.fragments.single() as TAlertDialog
        press(ask.dialog!!.findViewById(R.id.btnRight)!!)
        // Done once the page lists a single item.
        runApp(5000) { rv.adapter!!.itemCount == 1 }

        // Exactly one insert reached the provider.
        val values = gallery.inserted.single()
        assertEquals(chosen.originalFileName, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // A file outside the device's storage root has no album, so it goes to Pictures itself.
        assertEquals("Pictures/", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The restored bytes are the original file's text, which is its name.
        assertArrayEquals(chosen.originalFileName.toByteArray(), restored.toByteArray())
        // Both the stored file and its preview are deleted after the restore.
        assertFalse(File(chosen.encryptedPath).exists() || File(chosen.encryptedPreviewPath).exists())
        assertEquals(1, rv.adapter!!.itemCount)
        assertTrue(rows(MediaType.IMAGE).none { it.originalPath == chosen.originalPath })
        assertEquals("Image restored to the gallery", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRestoreTheGalleryRefusesReportsAnErrorAndKeepsTheFile() {
        hide(openMediaList(R.id.action_image), R.id.cl_thumb, 0)
        // From here on the provider refuses every insert.
        gallery.full = true
        val reports = mutableListOf<CryptoProcess>()
        // Collects every state the page's removal flow emits, in the page's own lifecycle scope.
        page(MediaType.IMAGE).lifecycleScope.launch {
            page(MediaType.IMAGE).viewModel.removeVaultFlow.collect { reports += it }
        }
        val rv = page(MediaType.IMAGE).binding.rvMedia
        click(item(rv, 0, R.id.cl_thumb))
        val ask = page(MediaType.IMAGE).childFragmentManager.fragments.single() as TAlertDialog
        press(ask.dialog!!.findViewById(R.id.btnRight)!!)
        // Waits until an Error has been reported.
        runApp(3000) { reports.any { it is CryptoProcess.Error } }

        // The Error is the last state reported, and the row, its stored file and the page's single
        // item all remain.
        assertTrue(reports.last() is CryptoProcess.Error)
        val row = rows(MediaType.IMAGE).single()
        assertTrue(File(row.encryptedPath).exists())
        assertEquals(1, rv.adapter!!.itemCount)
    }

    @Test
    fun anEmptySelectionHidesNothing() {
        val list = openMediaList(R.id.action_image).get()
        // Selects row 1; cancelling the selection brings the count back to 0 selected.
        click(item(list.findViewById(R.id.rv_media)!!, 1, R.id.cl_thumb))
        click(list.findViewById(R.id.btn_cancel_select)!!)
        assertEquals("0 selected", list.findViewById<TextView>(R.id.tv_quality_selected)!!.text)

        // Done with nothing selected shows no progress dialog, leaves the list open and hides the
        // selection bar.
        click(list.findViewById(R.id.btn_right)!!)
        runApp(2000)

        assertFalse(list.isFinishing)
        assertTrue(list.supportFragmentManager.fragments.none { it is ProgressDialog })
        assertEquals(View.GONE, list.findViewById<View>(R.id.cl_select)!!.visibility)
        assertTrue(gallery.images.all { it.exists() })
        assertTrue(rows(MediaType.IMAGE).isEmpty())
    }

    @Test
    fun aLongPressShowsTheImageLargeWithAStripToSwitch() {
        val list = openMediaList(R.id.action_image).get()
        // A long press on row 1 opens the viewer at position 1.
        item(list.findViewById(R.id.rv_media)!!, 1, R.id.cl_thumb).performLongClick()
        runApp(700) { shadowOf(app).peekNextStartedActivity() != null }
        val viewer = Robolectric.buildActivity(MediaViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        runApp(1000)

        assertEquals(1, viewer.viewModel.currentPosition)
        // The viewer gets all three gallery images, in the order the provider listed them.
        assertEquals(gallery.images.map { it.path }, viewer.viewModel.listMedia.map { it.path })
        assertEquals(View.VISIBLE, viewer.binding.ivPhotoView.visibility)
        assertEquals(View.GONE, viewer.binding.videoView.visibility)
        // The strip marks the current item with its view_select view.
        assertEquals(View.VISIBLE, item(viewer.binding.rvMedia, 1, R.id.view_select).visibility)

        // Tapping strip item 2 makes it the current item and moves the mark there.
        viewer.binding.rvMedia.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        runApp(700)
        assertEquals(2, viewer.viewModel.currentPosition)
        assertEquals(View.VISIBLE, item(viewer.binding.rvMedia, 2, R.id.view_select).visibility)
    }

    @Test
    fun theVideosTabHidesAVideoIntoTheVideoPage() {
        // The video is added before the list opens, so the video query returns one row.
        gallery.videos += File(camera, "clip.mp4").apply { writeText(name) }
        val list = openMediaList(R.id.action_video)
        val rv = list.get().findViewById<RecyclerView>(R.id.rv_media)!!
        assertEquals("Videos", list.get().findViewById<TextView>(R.id.tv_title)!!.text)
        // The provider's 90000 ms duration shows as 01:30.
        assertEquals("01:30", (item(rv, 0, R.id.tv_duration) as TextView).text)

        item(rv, 0, R.id.cl_content).performLongClick()
        runApp(700) { shadowOf(app).peekNextStartedActivity() != null }
        // The list is stopped while the viewer is in front and restarted once the viewer is
        // destroyed, so hide works on the same list.
        list.pause().stop()
        val viewer = Robolectric.buildActivity(MediaViewActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(View.VISIBLE, viewer.get().binding.videoView.visibility)
        viewer.pause().stop().destroy()
        list.restart().resume()

        hide(list, R.id.cl_content, 0)
        assertFalse(gallery.videos[0].exists())
        val row = rows(MediaType.VIDEO).single()
        // The stored video keeps its file name inside a vault folder and has a preview file.
        assertTrue(row.encryptedPath.endsWith("/vault/clip.mp4") && File(row.encryptedPreviewPath).exists())
        assertEquals(1, page(MediaType.VIDEO).binding.rvMedia.adapter!!.itemCount)
        // Nothing from the video tab lands on the image page.
        assertTrue(rows(MediaType.IMAGE).isEmpty())
    }
}
