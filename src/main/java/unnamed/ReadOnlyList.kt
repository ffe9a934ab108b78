package unnamed

/** A list that cannot be changed through it. */
class ReadOnlyList<T>(list: List<T>) : List<T> by list
