/*
 * Fetch state strings held in a companion object. Comparisons go by exact camelCase text, so the
 * constant names do not affect matching.
 */
package com.ellenia.fetch.app.constants

class FetchStates {
    companion object {
        const val PENDING = "pending"
        const val ACCEPTED = "accepted"
        const val ARRIVED_AT_STOP = "arrivedAtStop"
        const val COMPLETION_PENDING = "completionPending"
        const val COMPLETED = "completed"
        const val REPORTED = "reported"
        const val TERMINATED = "terminated"
        const val CANCELED = "canceled"
        const val COMPLETION_PENDING_FOR_CUSTOMER = "completionPendingForCustomer"
        /**
         * The name has a double underscore, but its text "completionPendingForDriver" follows the
         * same pattern as the customer variant.
         */
        const val COMPLETION_PENDING_FOR__DRIVER = "completionPendingForDriver"
        const val FINISHED_WITH_STOP = "finishedWithStop"
    }
}
