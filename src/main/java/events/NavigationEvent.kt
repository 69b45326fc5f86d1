package events

/**
 * A result that a destination hands back to the screen that opened it
 * (`navigator.navigateBack(result)`). Each kind of result is its own class, so a screen that waits
 * for two kinds tells them apart by type: its `ScreenState` is made with that class.
 */
interface NavigationEvent
