/*
 * Supplies FileManager instances, which have no dependencies; get() and newInstance() each
 * construct a fresh FileManager, while create() always returns one shared factory object.
 */
package fxc.dev.applock.common.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FileManager_Factory implements Factory<FileManager> {
  @Override
  public FileManager get() {
    return newInstance();
  }

  public static FileManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileManager newInstance() {
    return new FileManager();
  }

  // The holder class defers building the shared factory until create() first touches it, relying
  // on the JVM's lazy class initialization.
  public static final class InstanceHolder {
    public static final FileManager_Factory INSTANCE = new FileManager_Factory();
  }
}
