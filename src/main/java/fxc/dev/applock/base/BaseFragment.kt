/*
 * Base for fragments that keep their view binding when the view is recreated and that run
 * coroutines tied to their own lifetime. onCreateView reuses or inflates the binding, then sets
 * hostActivity, the navigator and the bus registration. onViewCreated calls initialize,
 * setupViews, setupListenerVM, setupEventViews and addAds in that fixed order. onDestroy
 * unregisters from the bus and ends the coroutine job.
 */
package fxc.dev.applock.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.markodevcic.peko.ActivityRotatingException
import fxc.dev.applock.common.MyContextWrapper
import fxc.dev.applock.helper.BusProvider
import fxc.dev.applock.navigator.Navigator
import fxc.dev.applock.navigator.NavigatorImpl
import fxc.dev.applock.utils.PrefUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseFragment<VM : BaseVM, VB : ViewBinding> : Fragment(), CoroutineScope {
    open val navController: NavController? = null

    lateinit var hostActivity: Activity

    var bus: BusProvider? = null

    lateinit var binding: VB

    open fun addAds() {}

    abstract val viewModel: VM

    lateinit var navigator: Navigator

    var rootView: View? = null

    var hasInitializedRootView = false

    private val jobFrg: CompletableJob = Job()
    /**
     * Coroutines launched from the fragment run on the main thread under jobFrg. That job is ended
     * in onDestroy, and any launch made after that is cancelled at once.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + jobFrg

    val TAG: String = javaClass.simpleName

    // Reuses the existing binding when the view is recreated
    fun getPersistentBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // The binding is never cleared, so when the fragment returns from the back stack its view
        // comes from the same binding. The first call sets hasInitializedRootView to true, and
        // each later call sets it to false.
        if (!::binding.isInitialized || binding == null) {
            hasInitializedRootView = true
            binding = getVB(inflater, container)
        } else {
            hasInitializedRootView = false
        }
        return binding
    }

    abstract fun getVB(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onAttach(context: Context) {
        super.onAttach(MyContextWrapper.wrap(context, PrefUtils.language))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getPersistentBinding(inflater, container)
        hostActivity = requireActivity()
        // hostActivity must be assigned before this line because NavigatorImpl receives it;
        // navController is null unless a subclass overrides it.
        navigator = NavigatorImpl(hostActivity, navController)
        bus = BusProvider.instance()
        bus?.register(this)
        Log.d("onCreateView", TAG + " - Have init root view: " + hasInitializedRootView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("onViewCreated", TAG)
        initialize()
        setupViews()
        setupListenerVM()
        setupEventViews()
        addAds()
    }


    abstract fun initialize()

    abstract fun setupViews()

    abstract fun setupListenerVM()

    abstract fun setupEventViews()

    override fun onDestroy() {
        super.onDestroy()
        Log.d("onDestroy", TAG)
        bus?.unregister(this)
        // On a configuration change the job is completed with ActivityRotatingException as its
        // cause, so running coroutines see that exception rather than a plain cancellation.
        // hostActivity is read here, so onCreateView must have run.
        if (hostActivity.isChangingConfigurations) {
            jobFrg.completeExceptionally(ActivityRotatingException())
        } else {
            jobFrg.cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("onDestroyView", TAG)
    }
}
