package motion

/** Something a behaviour moves by an offset. */
interface MotionTarget
