/*
 * Empty class with no members; one Builder constructor takes it and ignores it.
 */
package fxc.dev.applock;

public final class DaggerMainApplication_HiltComponents_SingletonC$Builder_IA {
}
