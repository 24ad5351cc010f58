// Placeholder of the legacy screens' web hook script "pick_up_completion": no hook runs.
