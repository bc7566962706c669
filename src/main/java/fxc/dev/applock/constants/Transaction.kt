package fxc.dev.applock.constants

/**
 * How a screen slides in and out; NONE keeps the system's default animation.
 */
enum class Transaction {
    NONE,
    SLIDE_RIGHT,
    SLIDE_LEFT,
    SLIDE_DOWN,
    SLIDE_UP
}
