package dragdrop

/** The traverse key that all drop target views share, so a walk from one visits the others. */
object DefaultValue
