// Placeholder of the legacy screens' web hook script "order_placed": no hook runs.
