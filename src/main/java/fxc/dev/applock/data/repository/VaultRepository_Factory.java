/*
 * Supplies VaultRepository instances from four providers: the vault media DAO, a file encryptor, a
 * file manager and a preview creator. Singleton scope is declared only in metadata, and every
 * get() resolves all four providers and calls newInstance, which constructs a new repository.
 * FileEncryptor and PreviewCreator are each built with a FileManager of their own. Whether they
 * and the repository share one FileManager therefore depends on how the providers are scoped.
 */
package fxc.dev.applock.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.common.encryptor.FileEncryptor;
import fxc.dev.applock.common.file.FileManager;
import fxc.dev.applock.common.file.PreviewCreator;
import fxc.dev.applock.data.source.vault.VaultMediaDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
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
public final class VaultRepository_Factory implements Factory<VaultRepository> {
  public final Provider<VaultMediaDao> vaultMediaDaoProvider;

  public final Provider<FileEncryptor> fileEncryptorProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<PreviewCreator> previewCreatorProvider;

  public VaultRepository_Factory(Provider<VaultMediaDao> vaultMediaDaoProvider,
      Provider<FileEncryptor> fileEncryptorProvider, Provider<FileManager> fileManagerProvider,
      Provider<PreviewCreator> previewCreatorProvider) {
    this.vaultMediaDaoProvider = vaultMediaDaoProvider;
    this.fileEncryptorProvider = fileEncryptorProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.previewCreatorProvider = previewCreatorProvider;
  }

  @Override
  public VaultRepository get() {
    // All four dependencies are fetched on each call in argument order. If any provider throws,
    // construction stops before a repository exists.
    return newInstance(vaultMediaDaoProvider.get(), fileEncryptorProvider.get(), fileManagerProvider.get(), previewCreatorProvider.get());
  }

  public static VaultRepository_Factory create(Provider<VaultMediaDao> vaultMediaDaoProvider,
      Provider<FileEncryptor> fileEncryptorProvider, Provider<FileManager> fileManagerProvider,
      Provider<PreviewCreator> previewCreatorProvider) {
    return new VaultRepository_Factory(vaultMediaDaoProvider, fileEncryptorProvider, fileManagerProvider, previewCreatorProvider);
  }

  // This is the shared construction path for get() and for callers that already hold the
  // dependencies. Its parameter order mirrors the VaultRepository constructor.
  public static VaultRepository newInstance(VaultMediaDao vaultMediaDao,
      FileEncryptor fileEncryptor, FileManager fileManager, PreviewCreator previewCreator) {
    return new VaultRepository(vaultMediaDao, fileEncryptor, fileManager, previewCreator);
  }
}
