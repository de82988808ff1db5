package app.core

/** The tutorial block that points the user to Clicks. */
object PointToClicksTutorial : BlockName("point_to_clicks_tutorial")
