/*
 * Dagger factory for KeyModule's string, which puts the IntroductionVM class name into Hilt's view
 * model key set. The factory holds no state, so one instance is kept in a lazily loaded holder and
 * create() returns that instance.
 */
package fxc.dev.applock.ui.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class IntroductionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        public static final IntroductionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroductionVM_HiltModules_KeyModule_ProvideFactory();
    }

    public String get() {
        return provide();
    }

    public static IntroductionVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if the provided value is null, which a string literal never is.
        return Preconditions.checkNotNullFromProvides("fxc.dev.applock.ui.introduction.IntroductionVM");
    }
}
