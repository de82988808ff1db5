package dralalio.launcher.invite

/**
 * An invite that could not be accepted. reason: 1 already accepted, 2 own invite, 3 code not found,
 * 4 offline, 5 this device's licence can't take invites, 6 any other failure. The last argument is
 * 4 for the offline check and 2 for a server failure (meaning unsure).
 */
class InviteAcceptException(val reason: Int, cause: Throwable?, val kind: Int) : Exception("Invite not accepted: $reason", cause)
