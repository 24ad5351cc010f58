// Placeholder of the legacy screens' web hook script "self_return_completion_hook": no hook runs.
