package fxc.dev.applock.base

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fxc.dev.applock.constants.Constants
import fxc.dev.applock.data.model.AppInfo
import fxc.dev.applock.data.repository.LocalRepository
import fxc.dev.applock.utils.SystemPackages
import fxc.dev.common.Fox
import fxc.dev.common.premium
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Base of every view model. The injected fields are written by the generated MembersInjectors
 * after construction, so they must stay public.
 */
abstract class BaseVM : ViewModel() {
    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * True while the user is premium; follows the premium manager.
     */
    val purchaseFlow: StateFlow<Boolean>
        get() = Fox.premium.subscribedStateFlow

    /**
     * Runs block off the main thread, in the view model's scope, so it ends when the view model is
     * cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    /**
     * Emits once the apps a user can lock: every app with a launcher entry except this one, plus
     * the installed system packages worth locking. Recommended packages get RECOMMENDED_APP, other
     * system apps SYSTEM_APP and the rest THIRD_APPS.
     */
    fun getInstalledAppsFlow(context: Context): Flow<List<AppInfo>> = flow {
        val packageManager = context.packageManager
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val packages = LinkedHashSet<String>()
        packageManager.queryIntentActivities(launcherIntent, 0).forEach {
            packages.add(it.activityInfo.packageName)
        }
        packages.addAll(SystemPackages.INSTANCE.systemPackages)
        packages.remove(context.packageName)

        val apps = packages.mapNotNull { packageName ->
            val info = try {
                packageManager.getApplicationInfo(packageName, 0)
            } catch (e: Exception) {
                return@mapNotNull null
            }
            val type = when {
                Constants.RECOMMENDED_PACKAGES.contains(packageName) ||
                        SystemPackages.INSTANCE.systemPackages.contains(packageName) -> AppInfo.RECOMMENDED_APP

                info.flags and ApplicationInfo.FLAG_SYSTEM != 0 -> AppInfo.SYSTEM_APP
                else -> AppInfo.THIRD_APPS
            }
            AppInfo(
                appName = packageManager.getApplicationLabel(info).toString(),
                packageName = packageName,
                type = type
            )
        }
        emit(apps)
    }.flowOn(Dispatchers.IO)
}
