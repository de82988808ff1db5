package app.core

/** A licence proof sent with a backend request: the licence's token. */
class InviteLicense(val token: String)
