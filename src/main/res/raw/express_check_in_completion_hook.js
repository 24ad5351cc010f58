// Placeholder of the legacy screens' web hook script "express_check_in_completion_hook": no hook runs.
