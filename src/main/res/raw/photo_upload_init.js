// Placeholder of the legacy screens' web hook script "photo_upload_init": no hook runs.
