/*
 * Holds fixed network settings as compile-time constants, plus a single static instance created
 * when the class loads.
 */
package fxc.dev.applock.di;

import org.jetbrains.annotations.NotNull;

public final class NetworkConstant {
  @NotNull
  public static final NetworkConstant INSTANCE;

  @NotNull
  public static final String API_SERVER = "https://jsonplaceholder.typicode.com/";

  public static final boolean IS_DEBUG = false;

  /**
   * 5 × 1024 × 1024 = 5,242,880; the 5L literal makes the whole product a long.
   */
  public static final long CACHE_SIZE = 5L * 1024 * 1024;

  /**
   * 30 * 1000 = 30000, computed as an int and widened to long.
   */
  public static final long TIME_OUT = 30 * 1000;

  static {
    INSTANCE = new NetworkConstant();
  }
}
