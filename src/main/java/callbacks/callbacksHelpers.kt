package callbacks

/** Marks an object that receives values handed to it by its owner. */
interface Receiver
