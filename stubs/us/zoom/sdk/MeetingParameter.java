// Stand-in for us.zoom.sdk.MeetingParameter (Zoom Meeting SDK, not served): the app only receives it.
package us.zoom.sdk;

public class MeetingParameter {}
