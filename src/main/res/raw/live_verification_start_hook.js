// Placeholder of the legacy screens' web hook script "live_verification_start_hook": no hook runs.
