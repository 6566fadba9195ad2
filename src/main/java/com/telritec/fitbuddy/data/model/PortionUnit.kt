package com.telritec.fitbuddy.data.model

/**
 * Unit of a nutrition entry's quantities. Only G quantities convert to grams directly; the others
 * need the entry's reference weight. Chips and menus list the entries in declaration order.
 */
enum class PortionUnit(val label: String) {
    G("g"),
    ML("ml"),
    CUP("cup"),
    PIECE("piece"),
    SERVING("serving"),
}
