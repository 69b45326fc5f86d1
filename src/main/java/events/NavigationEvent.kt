package events

/** A result a destination hands back to the screen below it; a screen tells the kinds apart by class. */
interface NavigationEvent
