/*
 * Supplies FileEncryptor instances to the injection graph. Each get() call asks the stored
 * FileManager provider for a value and hands it to the static newInstance, which builds a new
 * FileEncryptor. create() only wraps a provider in a new factory, so nothing is resolved until
 * get() runs.
 */
package fxc.dev.applock.common.encryptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.common.file.FileManager;

import javax.inject.Provider;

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
public final class FileEncryptor_Factory implements Factory<FileEncryptor> {
  public final Provider<FileManager> fileManagerProvider;

  public FileEncryptor_Factory(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public FileEncryptor get() {
    // The FileManager is fetched on each call, so whether encryptors share one FileManager depends
    // on how that provider is scoped.
    return newInstance(fileManagerProvider.get());
  }

  public static FileEncryptor_Factory create(Provider<FileManager> fileManagerProvider) {
    return new FileEncryptor_Factory(fileManagerProvider);
  }

  public static FileEncryptor newInstance(FileManager fileManager) {
    return new FileEncryptor(fileManager);
  }
}
