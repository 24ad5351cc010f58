// Placeholder of the legacy screens' web hook script "color_test_result": no hook runs.
