package fxc.dev.applock.ui.introduction

/**
 * The introduction pages in the order they are shown; the pager's size follows the entries.
 */
enum class TabLauncherPage {
    PAGE_1,
    PAGE_2,
    PAGE_3
}
