/*
 * Declares three empty request types for measurement sources and triggers.
 */
package measurement

class SourceRequest

class WebSourceRequest

class WebTriggerRequest
