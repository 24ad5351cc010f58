// Placeholder of the legacy screens' web hook script "reservation_edit_complete": no hook runs.
