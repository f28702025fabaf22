/*
 * Generator body for a sequence over a hash set's stored elements. invoke builds a fresh scanner
 * bound to the SequenceScope and runs invokeSuspend. At label 0 it starts scanning at group 0; at
 * label 1 it continues after the slot it last yielded. Scan state lives in locals while it runs
 * and is copied into the fields just before each yield, because the label 1 path reloads it from
 * them.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Sequence body that yields each element of setWrapper.set by reading metadata control bytes, 8
 * slots per Long group. It resumes at label 1 after every yield.
 */
class ControlByteScanner(
    val setWrapper: SetWrapper,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Element array of the set, captured once at the start; slot s of group g maps to element
     * index g * 8 + s.
     */
    lateinit var keys: Array<Any?>
    lateinit var bits: LongArray
    /**
     * Index of the final group scanned, which is bits.size - 2; a metadata array of 3 longs scans
     * groups 0 and 1.
     */
    var lastGroup = 0
    var groupIndex = 0
    /**
     * Number of slots to scan in the current group: 8, or 7 in the final group.
     */
    var size = 0
    var slot = 0
    /**
     * Control bytes of the current group, shifted right so that the low byte belongs to the
     * current slot.
     */
    var word = 0L
    var label = 0
    var scope: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as SequenceScope<Any?>
        return (create(completion as Continuation<Any?>?, scope) as ControlByteScanner).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val scanner = ControlByteScanner(this.setWrapper, completion)
        scanner.scope = value
        return scanner
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        var slot = 0
        var size = 0
        var word = 0L
        var groupIndex: Int
        val lastGroup: Int
        val bits: LongArray
        val keys: Array<Any?>
        val scope: SequenceScope<Any?>
        var rescan: Boolean
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            slot = this.slot
            size = this.size
            word = this.word
            groupIndex = this.groupIndex
            lastGroup = this.lastGroup
            bits = this.bits
            keys = this.keys
            scope = this.scope as SequenceScope<Any?>
            Results.throwOnFailure(result)
            // continue with the next full slot of the current group
            rescan = false
            do {
                // Drops the byte of the slot just yielded, then stops at the next byte below 128,
                // which marks a full slot.
                word = word shr 8
                if (++slot >= size) {
                    // Only a full 8-slot group that is not the last leads on to the next group;
                    // running out of slots in the final group ends the sequence.
                    if (size == 8 && groupIndex != lastGroup) {
                        groupIndex++
                        rescan = true
                        break
                    }
                    return Unit
                }
            } while ((0xffL and word) >= 128L)
        } else {
            Results.throwOnFailure(result)
            scope = this.scope as SequenceScope<Any?>
            val set = this.setWrapper.set
            keys = set.elements
            bits = set.metadata
            lastGroup = bits.size - 2
            // Fewer than two metadata longs leaves no group to scan, so the sequence is empty.
            if (lastGroup < 0) {
                return Unit
            }
            groupIndex = 0
            rescan = true
        }
        if (rescan) {
            scan@ while (true) {
                word = bits[groupIndex]
                // skip groups without any full slot; a full slot has its control byte below 0x80
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    slot = 0
                    // Below lastGroup the difference is negative, its inverse is non-negative and
                    // the shift gives 0, so size is 8. At groupIndex == lastGroup the inverse is
                    // -1, the shift gives 1 and size is 7.
                    size = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                    while (slot < size) {
                        if ((0xffL and word) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        slot++
                    }
                    // A final group that passed the mask test but has no full slot among its 7
                    // scanned slots ends the scan.
                    if (size != 8) {
                        return Unit
                    }
                }
                if (groupIndex == lastGroup) {
                    return Unit
                }
                groupIndex++
            }
        }
        // For example, group 2 slot 5 reads keys[21].
        val element = keys[(groupIndex shl 3) + slot]
        // Every scan variable is saved so that resuming can restore the same group, slot and
        // shifted word.
        this.scope = scope
        this.keys = keys
        this.bits = bits
        this.lastGroup = lastGroup
        this.groupIndex = groupIndex
        this.word = word
        this.size = size
        this.slot = slot
        this.label = 1
        scope.yield(element, this)
        return COROUTINE_SUSPENDED
    }
}
