/*
 * An empty final class with no members, holding no state or behavior.
 */
package fxc.dev.applock.ui.subscription;

public final class SubscriptionActivityKt {
}
