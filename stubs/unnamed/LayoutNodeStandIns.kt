/*
 * Stand-ins: the measure policies of the inlined Column / Row / Box of ThemeSettingsContent
 * (ColumnMeasurePolicy, RowMeasurePolicy, BoxMeasurePolicy; the real classes are not public) as
 * views of the real MeasurePolicy that ColumnPolicies / RowPolicies / BoxPolicies return.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A view of a real MeasurePolicy, equal to another view of the same policy. */
open class MeasurePolicyView(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is MeasurePolicyView && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

class ColumnMeasurePolicy(policy: MeasurePolicy) : MeasurePolicyView(policy)
class RowMeasurePolicy(policy: MeasurePolicy) : MeasurePolicyView(policy)
class BoxMeasurePolicy(policy: MeasurePolicy) : MeasurePolicyView(policy)
